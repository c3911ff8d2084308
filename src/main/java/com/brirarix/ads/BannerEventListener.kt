/*
 * Callbacks a game registers to hear banner outcomes per tag.
 */
package com.brirarix.ads

interface BannerEventListener {
    fun onBannerShown(tag: String)

    fun onBannerFailed(tag: String, reason: String)
}
