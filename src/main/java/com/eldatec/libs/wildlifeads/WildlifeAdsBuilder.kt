/*
 * Collects listener, consent and policy settings for the ad SDK, then applies them in one pass
 * when buildAndInitializeSDK runs. That call builds a one-time-ad store in SharedPreferences named
 * after the game. It starts a configuration service and a one-time-ad service on the SDK's domain
 * event stream, then registers listeners, consent flags, the user-type provider, analytics and
 * policies with BriraRixAds. Last, it starts initialization and returns the WildlifeAds handle
 * without waiting for initialization to finish.
 */
package com.eldatec.libs.wildlifeads

import android.content.Context
import android.content.SharedPreferences

import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.ads.BriraRixAds
import com.brirarix.libs.ads.core.DefaultUserTypeProvider
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.wildlifeads.core.ConfigurationService
import com.eldatec.libs.wildlifeads.core.PayingUserPolicy
import com.eldatec.libs.wildlifeads.core.onetimead.OneTimeAdPolicy
import com.eldatec.libs.wildlifeads.core.onetimead.OneTimeAdRepo
import com.eldatec.libs.wildlifeads.core.onetimead.OneTimeAdRepoInSharedPreferences
import com.eldatec.libs.wildlifeads.core.onetimead.OneTimeAdRepoWithCache
import com.eldatec.libs.wildlifeads.core.onetimead.OneTimeAdService
import com.eldatec.libs.wildlifeads.infrastructure.analytics.WildlifeAnalytics

/**
 * The with* calls only store settings; nothing reaches BriraRixAds until buildAndInitializeSDK
 * runs.
 */
class WildlifeAdsBuilder(
        private val context: Context,
        gameName: String,
        private val analytics: AnalyticsManager,
        private val userTypeProvider: UserTypeProvider = DefaultUserTypeProvider()
) {

    /**
     * Private preferences file keyed by gameName; it persists the one-time-ad records.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(gameName, Context.MODE_PRIVATE)
    private var bannerListener: BannerEventListener? = null
    private var interstitialListener: InterstitialEventListener? = null
    private var rewardedListener: RewardedEventListener? = null
    /**
     * Defaults apply unless changed: GDPR consent granted and not child-directed.
     */
    private var gdprConsentStatus: Boolean = true
    private var coppaConsentStatus: Boolean = false
    private var gamePolicies: List<AdPolicy> = listOf()

    fun buildAndInitializeSDK(onInitialized: Runnable? = null): WildlifeAdsSdk {
        // This one cached repo is shared by OneTimeAdPolicy and OneTimeAdService, so both work on
        // the same records.
        val oneTimeAdRepo = OneTimeAdRepoWithCache(OneTimeAdRepoInSharedPreferences(sharedPreferences))

        // Built-in policies come first and game policies after, and addAdPolicy is called in that
        // order.
        val policies = mutableListOf<AdPolicy>().also {
            it.addAll(createWLSPolicies(oneTimeAdRepo))
            it.addAll(gamePolicies)
        }

        // Started before WildlifeAds is created, because the handle wraps this service.
        val service = ConfigurationService(BriraRixAds.getDomainEventsObservable())
        service.start()

        val sdk: WildlifeAdsSdk = WildlifeAds(service)
        OneTimeAdService(context, sdk, oneTimeAdRepo, BriraRixAds.getDomainEventsObservable()).start()

        // Only listeners that were set through the with* methods are registered.
        bannerListener?.run {
            BriraRixAds.addBannerListener(this)
        }
        interstitialListener?.run {
            BriraRixAds.addInterstitialListener(this)
        }
        rewardedListener?.run {
            BriraRixAds.addRewardedListener(this)
        }

        // All settings are pushed before initialize is called.
        BriraRixAds.setHasGDPRConsent(gdprConsentStatus)
        BriraRixAds.setIsApplicationChildDirected(coppaConsentStatus)
        BriraRixAds.updateUserTypeProvider(userTypeProvider)
        BriraRixAds.addAnalytics(WildlifeAnalytics(analytics))
        policies.forEach {
            BriraRixAds.addAdPolicy(it)
        }

        // onInitialized is optional and runs from the SDK's completion callback, not before this
        // method returns.
        BriraRixAds.initialize(context) {
            onInitialized?.run()
        }
        return sdk
    }

    fun withBannerListener(listener: BannerEventListener) =
            this.apply { bannerListener = listener }

    fun withInterstitialListener(listener: InterstitialEventListener) =
            this.apply { interstitialListener = listener }

    fun withRewardedListener(listener: RewardedEventListener) =
            this.apply { rewardedListener = listener }

    fun withGdprConsentStatusGranted(gdprConsentGranted: Boolean) =
            this.apply { gdprConsentStatus = gdprConsentGranted }

    fun withIsCoppaCompliant(isCoppaCompliant: Boolean) =
            this.apply { coppaConsentStatus = isCoppaCompliant }

    /**
     * Replaces any earlier list instead of adding to it.
     */
    fun withGamePolicies(policies: List<AdPolicy>) =
            this.apply { gamePolicies = policies }

    /**
     * PayingUserPolicy uses the same userTypeProvider that is handed to BriraRixAds.
     */
    private fun createWLSPolicies(oneTimeAdRepo: OneTimeAdRepo): List<AdPolicy> {
        return listOf(
                OneTimeAdPolicy(oneTimeAdRepo),
                PayingUserPolicy(userTypeProvider)
        )
    }
}
