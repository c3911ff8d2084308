/*
 * Logs every rewarded callback at debug level under the ads logging package, with the tag and, for
 * failures, the reason. onRewarded is logged like the others; nothing here grants a reward or
 * keeps state.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

class DefaultRewardedListener : RewardedEventListener {
    private val logger = Logger(this, LoggingPackage.ADS)

    override fun onRewardedShown(tag: String) = logger.debug("Rewarded shown", mapOf("tag" to tag))

    override fun onRewardedClosed(tag: String) = logger.debug("Rewarded closed", mapOf("tag" to tag))

    override fun onRewardedFailed(tag: String, reason: String) =
            logger.debug("Rewarded failed", mapOf("tag" to tag, "reason" to reason))

    override fun onRewarded(tag: String) = logger.debug("Rewarded", mapOf("tag" to tag))
}
