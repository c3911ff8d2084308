/*
 * Logs each banner outcome at debug level under the ads logging package, with the tag and, on
 * failure, the reason; it keeps no state and triggers nothing else.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.BannerEventListener
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DefaultBannerListener : BannerEventListener {
    private val logger = Logger(this, LoggingPackage.ADS)

    override fun onBannerShown(tag: String) = logger.debug("Banner shown", mapOf("tag" to tag))

    override fun onBannerFailed(tag: String, reason: String) =
            logger.debug("Banner failed", mapOf("tag" to tag, "reason" to reason))
}
