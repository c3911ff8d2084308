/*
 * Assembles the ad SDK. build() registers listeners and the delivery context and returns an
 * SdkProxy. loadProxyAndInitialize() later fetches the ads configuration, falling back to a stored
 * copy, and swaps a newly built and initialized SDK into that proxy. Each SDK build creates a new
 * dependency wiring, analytics instance, lifecycle notifier and AdsController from the current
 * configuration and the builder's settings. The proxy must exist before any load or reload,
 * because reloadProxy dereferences it with !!, and the loaded config stays readable through
 * appliedConfig.
 */
package com.brirarix.libs.ads.core.delivery

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.Timer
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigFallbackRepo
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationReloaderService
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationService
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseFail
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseSuccess
import com.brirarix.libs.ads.core.domain.configuration.InitializeConfigurationReloader
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.lifecycle.LifecycleListener
import com.brirarix.libs.ads.core.domain.lifecycle.LifecycleNotifier
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.analytics.BriraRixAnalytics
import com.brirarix.libs.ads.core.infrastructure.context.DeliveryContext
import com.brirarix.libs.ads.core.infrastructure.device.AndroidDeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.providers.ProviderFactory
import com.brirarix.libs.ads.core.utils.DependencyInjectionWiring
import com.eldatec.libs.analytics.AnalyticsManager

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Holds settings shared by every SDK build; context is used both as the delivery context and, cast
 * to Activity, for analytics.
 */
class AdsBuilder(
        private val applicationId: String,
        private val configurationService: ConfigurationService,
        private val sessionService: SessionService,
        private val adsConfigFallbackRepo: AdsConfigFallbackRepo,
        private val eventBus: EventBus,
        private val timer: Timer,
        private val gdprConsentStatus: Boolean,
        private val coppaConsentStatus: Boolean,
        private var context: Context) {

    private var bannerListener: BannerEventListener? = null
    private var configurationReloader: ConfigurationReloaderService? = null
    private var interstitialEventListener: InterstitialEventListener? = null
    private var rewardedEventListener: RewardedEventListener? = null
    private var sdkProxy: SdkProxy? = null
    private var lifecycleNotifier: LifecycleNotifier? = null
    private var analytics = listOf<Analytics>()
    /**
     * Starts as the disabled configuration, so appliedConfig reports that until a configuration
     * has been loaded or a build has run.
     */
    private var adsConfig = AdsConfig.disabledConfig()

    val appliedConfig: AdsConfig
        get() = this.adsConfig

    // Ads config source
    private var adsConfigSource = AdsConfigSource.unknown

    // Policies
    private var policies: List<AdPolicy> = arrayListOf()

    /**
     * The fluent setters return this builder and affect only builds made after they are called,
     * since buildSdk reads the fields each time.
     */
    fun configurationReloader(configurationReloaderService: ConfigurationReloaderService): AdsBuilder =
            apply { this.configurationReloader = configurationReloaderService }

    fun analytics(analytics: List<Analytics>): AdsBuilder =
            apply { this.analytics = analytics }

    fun withPolicies(policies: List<AdPolicy>): AdsBuilder =
            apply { this.policies = policies }

    /**
     * Subscribing fetches the configuration, records it and its source, then builds, initializes
     * and installs a new SDK in the proxy; build() must have run first.
     */
    fun loadProxyAndInitialize(): Completable {
        return configurationService.getAdsConfiguration()
                .flatMapCompletable { res ->
                    val (adsConfig, adsConfigSource) = when (res) {
                        is GetAdsConfigurationResponseSuccess -> {
                            // A successful fetch is stored under the SDK version key, so a later
                            // failed fetch can read it back from the same repo.
                            adsConfigFallbackRepo.store(AndroidDeviceInfoService.SDK_VERSION, res.adsConfig)
                            Pair(res.adsConfig, AdsConfigSource.cads)
                        }
                        is GetAdsConfigurationResponseFail -> {
                            // On a failed fetch, the repo's copy for this SDK version is used and
                            // marked as coming from local disk.
                            Pair(adsConfigFallbackRepo.get(AndroidDeviceInfoService.SDK_VERSION), AdsConfigSource.localDisk)
                        }
                        else -> error("if you are reading this, then you should extend this when-case with the new class that was added")
                    }
                    // The fields are set before the SDK is built, so appliedConfig shows the new
                    // config even if the build or initialization fails later.
                    this.adsConfig = adsConfig
                    this.adsConfigSource = adsConfigSource
                    return@flatMapCompletable reloadProxy(this.adsConfig, this.adsConfigSource)
                }
    }

    /**
     * Builds the SDK lazily, then waits for its initialize callback: the Single emits the new SDK
     * only once the Runnable calls onComplete, and never emits if it is not called.
     */
    private fun initializeSdk(adsConfig: AdsConfig, adsConfigSource: AdsConfigSource): Single<BriraRixAdsSdk> {
        return Single.just(adsConfig)
                .flatMap { config ->
                    buildSdk(config, adsConfigSource)
                }.flatMap { newSdk ->
                    Completable.create { emitter -> newSdk.initialize(Runnable { emitter.onComplete() }) }
                            .andThen(Single.just(newSdk))
                }
    }

    /**
     * The proxy keeps serving its previous SDK until the new one has finished initializing, and an
     * error anywhere in the chain leaves the proxy unchanged.
     */
    fun reloadProxy(adsConfig: AdsConfig, adsConfigSource: AdsConfigSource): Completable {
        return initializeSdk(adsConfig, adsConfigSource)
                .flatMapCompletable { newSdk ->
                    this.sdkProxy!!.setCurrentSdk(newSdk)
                    Completable.complete()
                }
    }

    /**
     * Each call creates a new SdkProxy and replaces the field, so later reloads update only the
     * most recently returned proxy; listeners and context are registered before it is constructed.
     */
    fun build(): BriraRixAdsSdk {
        registerListenersOrSetADefaultOne()
        DeliveryContext.setContext(context)
        sdkProxy = SdkProxy(this)
        return this.sdkProxy!!
    }

    private fun getInitializeConfigurationReloader(): InitializeConfigurationReloader {
        return InitializeConfigurationReloader(configurationReloader, this)
    }

    /**
     * Runs on subscription, on the subscribing thread, and returns an AdsController as the SDK;
     * every call creates new analytics, a new wiring and a new lifecycle notifier.
     */
    private fun buildSdk(adsConfig: AdsConfig, adsConfigSource: AdsConfigSource): Single<BriraRixAdsSdk> =
            Single.fromCallable {
                // Set again here because reloadProxy can be called directly with a config other
                // than the loaded one.
                this.adsConfig = adsConfig
                val briraRixAnalytics = getAnalytics(context, applicationId)
                // Caller-supplied analytics come first and the BriraRix instance last. This
                // builds a new list and leaves the field unchanged.
                val analytics = this.analytics + briraRixAnalytics

                // A new wiring is made for each build, and the reloader initializer it receives
                // holds a reference to this builder.
                val dependencyInjection = DependencyInjectionWiring(
                        adsConfig = adsConfig,
                        sessionService = sessionService,
                        getInitializeConfigurationReloader = getInitializeConfigurationReloader(),
                        analytics = analytics,
                        adsConfigSource = adsConfigSource,
                        eventBus = eventBus,
                        timer = timer,
                        gdprConsentStatus = gdprConsentStatus,
                        coppaConsentStatus = coppaConsentStatus,
                        policies = policies
                )

                // Only providers implementing LifecycleListener, plus the analytics instance,
                // receive process lifecycle events. The notifier of the previous build is removed.
                LifecycleNotifier(
                        ProviderFactory.providers.values.filterIsInstance<LifecycleListener>() + briraRixAnalytics,
                        dependencyInjection.domainEventNotifier
                ).also {
                    // Removing the previous notifier leaves only one notifier observing the
                    // process lifecycle after a reload; lifecycle observers must be added and
                    // removed on the main thread, so this Single has to be subscribed there.
                    lifecycleNotifier?.let { old -> ProcessLifecycleOwner.get().lifecycle.removeObserver(old) }
                    lifecycleNotifier = it
                    ProcessLifecycleOwner.get().lifecycle.addObserver(it)
                }

                // The waterfall and auction initializers are passed as function references bound
                // to this wiring, while the other services are passed as instances.
                AdsController(
                        bannerRotationService = dependencyInjection.bannerRotationService,
                        initializeWaterfalls = dependencyInjection::initializeWaterfalls,
                        initializeAuctions = dependencyInjection::initializeAuctions,
                        initializer = dependencyInjection.initializer,
                        sessionService = sessionService,
                        regulationService = dependencyInjection.regulationsConsentStatusService,
                        externalListenersRepository = dependencyInjection.externalListenersRepository,
                        adPoliciesRepository = dependencyInjection.adPoliciesRepository,
                        analyticsRepository = dependencyInjection.analyticsRepository
                )
            }


    /**
     * Unset listeners fall back to default implementations, so the delivery context always holds
     * one listener of each kind.
     */
    private fun registerListenersOrSetADefaultOne() {
        DeliveryContext.setBannerListener(bannerListener ?: DefaultBannerListener())
        DeliveryContext.setInterstitialEventListener(interstitialEventListener ?: DefaultInterstitialListener())
        DeliveryContext.setRewardedEventListener(rewardedEventListener ?: DefaultRewardedListener())
    }

    private fun getAnalytics(context: Context?, appId: String): BriraRixAnalytics {
        val analyticsInstance = AnalyticsManager
                .init(context, appId)
                .withTopaz(true).finishInit()
        // The context must be an Activity here; any other Context makes the cast throw, which
        // fails the build Single.
        return BriraRixAnalytics(context as Activity, analyticsInstance)
    }
}
