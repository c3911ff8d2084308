/*
 * Serves one loaded configuration: Start brings it up, and after that each show goes through a
 * policy check and then to the best ready source of that type among the auctions and waterfalls.
 * Consent flags, user type, analytics, policies and listeners go to the services passed in, which
 * the event pipeline and the sources share. stop tears down the reloader, event delivery, banner
 * rotation and every source.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.BannerContainer
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.actions.Start
import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.InitializeWaterfalls
import com.brirarix.libs.ads.core.domain.auctions.InitializeAuctions
import com.brirarix.libs.ads.core.domain.banner.BannerRotationService
import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.policies.AdPoliciesRepository
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.providers.AdSource
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatusService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.infrastructure.context.DeliveryContext
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.disposables.CompositeDisposable

/**
 * The SDK built for one configuration. A show asks the policies first, then shows the best ready
 * ad of the auction and the waterfall of its type.
 */
class AdsController(
        private val bannerRotationService: BannerRotationService,
        private val initializeWaterfalls: () -> InitializeWaterfalls,
        private val initializeAuctions: () -> InitializeAuctions,
        private val initializer: Start,
        private val sessionService: SessionService,
        private val regulationService: RegulationsConsentStatusService,
        private val externalListenersRepository: ExternalListenersRepository,
        private val adPoliciesRepository: AdPoliciesRepository,
        private val analyticsRepository: AnalyticsRepository
) : BriraRixAdsSdk {

    private val logger = Logger(this, LoggingPackage.CONTROLLER)
    /**
     * Holds the Start subscription so that stop can cancel an initialization still in progress.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs [onInitialized] once Start completes; a failed Start is logged and never runs it.
     */
    override fun initialize(onInitialized: Runnable) {
        disposables.add(initializer().subscribe(
                { onInitialized.run() },
                { logger.error("SDK initialization failed", mapOf("error" to it.message), it) }
        ))
    }

    override fun setHasGDPRConsent(status: Boolean) = regulationService.setHasGdprConsent(status)

    override fun setUserCantGiveGDPRConsent(status: Boolean) = regulationService.setUserCantGiveGdprConsent(status)

    override fun setIsApplicationChildDirected(status: Boolean) = regulationService.setIsApplicationChildDirected(status)

    override fun addBannerListener(listener: BannerEventListener) {
        externalListenersRepository.bannerListeners.add(listener)
    }

    override fun addInterstitialListener(listener: InterstitialEventListener) {
        externalListenersRepository.interstitialListeners.add(listener)
    }

    override fun addRewardedListener(listener: RewardedEventListener) {
        externalListenersRepository.rewardedListeners.add(listener)
    }

    override fun addAnalytics(analytics: Analytics) = analyticsRepository.add(analytics)

    override fun addAdPolicy(policy: AdPolicy) = adPoliciesRepository.add(policy)

    override fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) =
            sessionService.updateUserTypeProvider(userTypeProvider)

    override fun showInterstitial(tag: String) = show(AdType.INTERSTITIAL, tag)

    override fun showRewarded(tag: String) = show(AdType.REWARDED, tag)

    /**
     * Banners skip the readiness check that show makes: the rotation service renders nothing when
     * no banner is ready.
     */
    override fun showBanner(tag: String, bannerContainer: BannerContainer) {
        if (isAllowed(AdType.BANNER, tag)) {
            bannerRotationService.showBanner(tag, bannerContainer)
        }
    }

    override fun stopBanner(tag: String, bannerContainer: BannerContainer) =
            bannerRotationService.stopBanner(bannerContainer)

    /**
     * Readiness depends on the ad type alone and does not run the policies; a later show may still
     * refuse by tag.
     */
    override fun isInterstitialReadyToShow(tag: String): Boolean = readySource(AdType.INTERSTITIAL) != null

    override fun isRewardedReadyToShow(tag: String): Boolean = readySource(AdType.REWARDED) != null

    /**
     * Order: cancel a pending Start, stop the configuration reloader and the event listeners' bus
     * subscription, clear banners from their containers, then stop each auction and waterfall.
     */
    override fun stop() {
        disposables.clear()
        initializer.initializeConfigurationReloader.stop()
        initializer.initializeEventListeners.stop()
        bannerRotationService.stop()
        sources().forEach { it.stop() }
    }

    /**
     * Policies are asked before any source, so a refused tag never reaches a source.
     */
    private fun show(adType: AdType, tag: String) {
        if (!isAllowed(adType, tag)) {
            return
        }
        // != true covers both the case with no ready source (null) and a source whose show
        // returned false; both only log a warning, and no listener callback is made here.
        if (readySource(adType)?.show(DeliveryContext.activity, tag) != true) {
            logger.warning("No ad ready to show", mapOf("type" to adType, "tag" to tag))
        }
    }

    /**
     * Returns the policies' answer unchanged; also only adds an info log when the answer is no.
     */
    private fun isAllowed(adType: AdType, tag: String): Boolean =
            adPoliciesRepository.canShow(adType, tag).also { allowed ->
                if (!allowed) logger.info("An ad policy refused the ad", mapOf("type" to adType, "tag" to tag))
            }

    /**
     * Filters by type before ranking, so a REWARDED show compares only sources whose adType is
     * REWARDED.
     */
    private fun readySource(adType: AdType): AdSource? = AdSource.best(sources().filter { it.adType == adType })

    /**
     * Calls both factory functions on every use, so the list reflects whatever they return now;
     * auctions come before waterfalls in it.
     */
    private fun sources(): List<AdSource> =
            initializeAuctions().auctions.values + initializeWaterfalls().waterfalls.values
}
