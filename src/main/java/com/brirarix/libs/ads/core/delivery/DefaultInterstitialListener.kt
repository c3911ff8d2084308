/*
 * Logs interstitial shown, closed and failed callbacks at debug level under the ads logging
 * package; each entry carries the tag, and failures add the reason. It keeps no state and has no
 * other effect.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.InterstitialEventListener
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DefaultInterstitialListener : InterstitialEventListener {
    private val logger = Logger(this, LoggingPackage.ADS)

    override fun onInterstitialShown(tag: String) = logger.debug("Interstitial shown", mapOf("tag" to tag))

    override fun onInterstitialClosed(tag: String) = logger.debug("Interstitial closed", mapOf("tag" to tag))

    override fun onInterstitialFailed(tag: String, reason: String) =
            logger.debug("Interstitial failed", mapOf("tag" to tag, "reason" to reason))
}
