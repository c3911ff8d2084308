/*
 * Defines the full surface of the SDK: start-up and teardown, consent flags, registration of
 * listeners, analytics and policies, and shows and readiness checks keyed by tag. AdsController
 * implements it for one configuration; SdkProxy implements it by recording calls and forwarding
 * them to whichever instance is current.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.BannerContainer
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider

/**
 * What BriraRixAds asks of the SDK.
 */
interface BriraRixAdsSdk {
    /**
     * In both implementations here the callback runs only on success; a failure is logged and the
     * callback never runs.
     */
    fun initialize(onInitialized: Runnable)

    fun setHasGDPRConsent(status: Boolean)

    fun setUserCantGiveGDPRConsent(status: Boolean)

    fun setIsApplicationChildDirected(status: Boolean)

    fun addBannerListener(listener: BannerEventListener)

    fun addInterstitialListener(listener: InterstitialEventListener)

    fun addRewardedListener(listener: RewardedEventListener)

    fun addAnalytics(analytics: Analytics)

    fun addAdPolicy(policy: AdPolicy)

    fun updateUserTypeProvider(userTypeProvider: UserTypeProvider)

    fun showInterstitial(tag: String)

    fun showRewarded(tag: String)

    fun showBanner(tag: String, bannerContainer: BannerContainer)

    fun stopBanner(tag: String, bannerContainer: BannerContainer)

    fun isInterstitialReadyToShow(tag: String): Boolean

    fun isRewardedReadyToShow(tag: String): Boolean

    fun stop()
}
