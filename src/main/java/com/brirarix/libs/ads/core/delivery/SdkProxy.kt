/*
 * Stands between the game and a replaceable SDK: every call is recorded here and forwarded to the
 * current instance if there is one. setCurrentSdk installs a new instance after stopping the old
 * one and replays consent flags and listeners into it, while analytics and policies reach later
 * instances through the builder. Shows and readiness checks need a current instance; without one
 * they do nothing or answer false.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.BannerContainer
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.disposables.CompositeDisposable

/**
 * Forwards to the SDK built for the current configuration. It keeps what was added, so the SDK
 * that a reload builds gets it too: analytics and policies through the builder, the rest when
 * the new SDK is set.
 */
class SdkProxy(private val builder: AdsBuilder) : BriraRixAdsSdk {
    private val logger = Logger(this, LoggingPackage.CONTROLLER)
    private val disposables = CompositeDisposable()

    @Volatile
    private var currentSdk: BriraRixAdsSdk? = null

    /**
     * Plain lists in the order listeners were added; the replay follows that order.
     */
    private val bannerListeners = mutableListOf<BannerEventListener>()
    private val interstitialListeners = mutableListOf<InterstitialEventListener>()
    private val rewardedListeners = mutableListOf<RewardedEventListener>()
    /**
     * Kept only so the builder can get the complete list on each add.
     */
    private val analytics = mutableListOf<Analytics>()
    private val policies = mutableListOf<AdPolicy>()
    /**
     * Null means never set, so setCurrentSdk replays only the flags the game actually set.
     */
    private var hasGdprConsent: Boolean? = null
    private var userCantGiveGdprConsent: Boolean? = null
    private var isApplicationChildDirected: Boolean? = null

    /**
     * The builder does the loading; the callback runs once its Completable completes, and stop
     * cancels a load still in progress through disposables.
     */
    override fun initialize(onInitialized: Runnable) {
        disposables.add(builder.loadProxyAndInitialize().subscribe(
                { onInitialized.run() },
                { logger.error("Could not load the SDK", mapOf("error" to it.message), it) }
        ))
    }

    /**
     * Stops the SDK it replaces, then hands the new one what was added so far.
     */
    fun setCurrentSdk(sdk: BriraRixAdsSdk) {
        currentSdk?.stop()
        currentSdk = sdk
        // Example: with setHasGDPRConsent(true) called earlier and the other flags never set, only
        // setHasGDPRConsent(true) is replayed, followed by every recorded listener in the order
        // added.
        hasGdprConsent?.let { sdk.setHasGDPRConsent(it) }
        userCantGiveGdprConsent?.let { sdk.setUserCantGiveGDPRConsent(it) }
        isApplicationChildDirected?.let { sdk.setIsApplicationChildDirected(it) }
        bannerListeners.forEach { sdk.addBannerListener(it) }
        interstitialListeners.forEach { sdk.addInterstitialListener(it) }
        rewardedListeners.forEach { sdk.addRewardedListener(it) }
    }

    override fun setHasGDPRConsent(status: Boolean) {
        hasGdprConsent = status
        currentSdk?.setHasGDPRConsent(status)
    }

    override fun setUserCantGiveGDPRConsent(status: Boolean) {
        userCantGiveGdprConsent = status
        currentSdk?.setUserCantGiveGDPRConsent(status)
    }

    override fun setIsApplicationChildDirected(status: Boolean) {
        isApplicationChildDirected = status
        currentSdk?.setIsApplicationChildDirected(status)
    }

    override fun addBannerListener(listener: BannerEventListener) {
        bannerListeners.add(listener)
        currentSdk?.addBannerListener(listener)
    }

    override fun addInterstitialListener(listener: InterstitialEventListener) {
        interstitialListeners.add(listener)
        currentSdk?.addInterstitialListener(listener)
    }

    override fun addRewardedListener(listener: RewardedEventListener) {
        rewardedListeners.add(listener)
        currentSdk?.addRewardedListener(listener)
    }

    override fun addAnalytics(analytics: Analytics) {
        this.analytics.add(analytics)
        // The builder receives a copy of the whole list, so later additions here do not change
        // what it holds, while the current instance gets only the new one.
        builder.analytics(this.analytics.toList())
        currentSdk?.addAnalytics(analytics)
    }

    override fun addAdPolicy(policy: AdPolicy) {
        policies.add(policy)
        builder.withPolicies(policies.toList())
        currentSdk?.addAdPolicy(policy)
    }

    override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) {
        currentSdk?.updateUserTypeProvider(userTypeProvider)
    }

    /**
     * With no current instance a show is dropped silently; nothing is queued for later.
     */
    override fun showInterstitial(tag: String) {
        currentSdk?.showInterstitial(tag)
    }

    override fun showRewarded(tag: String) {
        currentSdk?.showRewarded(tag)
    }

    override fun showBanner(tag: String, bannerContainer: BannerContainer) {
        currentSdk?.showBanner(tag, bannerContainer)
    }

    override fun stopBanner(tag: String, bannerContainer: BannerContainer) {
        currentSdk?.stopBanner(tag, bannerContainer)
    }

    /**
     * False until an instance is set.
     */
    override fun isInterstitialReadyToShow(tag: String): Boolean = currentSdk?.isInterstitialReadyToShow(tag) ?: false

    override fun isRewardedReadyToShow(tag: String): Boolean = currentSdk?.isRewardedReadyToShow(tag) ?: false

    /**
     * Stops the current SDK and forgets what was added; initialize may run again.
     */
    override fun stop() {
        disposables.clear()
        currentSdk?.stop()
        currentSdk = null
        bannerListeners.clear()
        interstitialListeners.clear()
        rewardedListeners.clear()
        analytics.clear()
        policies.clear()
        // Emptying the builder's lists matters because the builder, not this class, hands
        // analytics and policies to the next instance built.
        builder.analytics(emptyList())
        builder.withPolicies(emptyList())
        hasGdprConsent = null
        userCantGiveGdprConsent = null
        isApplicationChildDirected = null
    }
}
