/*
 * Callbacks a game registers to hear interstitial outcomes per tag.
 */
package com.brirarix.ads

interface InterstitialEventListener {
    fun onInterstitialShown(tag: String)

    fun onInterstitialClosed(tag: String)

    fun onInterstitialFailed(tag: String, reason: String)
}
