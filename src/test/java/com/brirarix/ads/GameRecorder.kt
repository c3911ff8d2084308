/*
 * Each listener callback appends one readable line to calls, and each tracked event appends its
 * name to tracked, so a test can check a whole sequence with one equality. Failure reasons are
 * left out of the lines.
 */
package com.brirarix.ads

import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.policies.AdPolicy

/** A game's listeners and analytics in one: what the SDK told it, in order. */
class GameRecorder : BannerEventListener, InterstitialEventListener, RewardedEventListener, Analytics {
    /**
     * Holds lines like interstitial shown level, in the order the SDK called back.
     */
    val calls = mutableListOf<String>()
    val tracked = mutableListOf<String>()

    override fun onBannerShown(tag: String) { calls += "banner shown $tag" }
    override fun onBannerFailed(tag: String, reason: String) { calls += "banner failed $tag" }
    override fun onInterstitialShown(tag: String) { calls += "interstitial shown $tag" }
    override fun onInterstitialClosed(tag: String) { calls += "interstitial closed $tag" }
    override fun onInterstitialFailed(tag: String, reason: String) { calls += "interstitial failed $tag" }
    override fun onRewardedShown(tag: String) { calls += "rewarded shown $tag" }
    override fun onRewardedClosed(tag: String) { calls += "rewarded closed $tag" }
    override fun onRewardedFailed(tag: String, reason: String) { calls += "rewarded failed $tag" }
    override fun onRewarded(tag: String) { calls += "rewarded $tag" }
    /**
     * Only the event name is kept, e.g. interstitial_shown, so tests count events by name.
     */
    override fun track(event: DomainEvent) { tracked += event.name }
}

/** A game's policy that refuses every ad of the placement [blocked]. */
fun refusing(blocked: String) = object : AdPolicy {
    // The ad type plays no part; e.g. refusing("level") refuses a rewarded ad on level as well as
    // an interstitial.
    override fun canShow(adType: AdType, tag: String) = tag != blocked
}
