/*
 * Wraps a single BriraRixAdsSdk behind static entry points that keep the app's settings in the
 * companion object and pass them to one lazily built instance. Consent flags, listeners,
 * analytics, ad policies and the user type provider set through the companion are recorded first.
 * They are then replayed in the SDK's initialization callback, and after that callback has run
 * they are also forwarded directly. The instance builds its collaborators in declaration order:
 * timer and session, device info, the preferences-backed fallback, the gRPC configuration client
 * and service, and finally the SDK from an AdsBuilder. Calls must start with initialize: before
 * it, show and stop calls only log a warning, setters just record their value, and ready checks
 * return false.
 */
package com.brirarix.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.brirarix.libs.ads.core.DefaultUserTypeProvider
import com.brirarix.libs.ads.core.Session
import com.brirarix.libs.ads.core.delivery.AdsBuilder
import com.brirarix.libs.ads.core.delivery.BriraRixAdsSdk
import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.Timer
import com.brirarix.libs.ads.core.domain.configuration.BriraRixConfiguration
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.brirarix.libs.ads.core.infrastructure.DefaultTimer
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigLocalDiskFallback
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigurationRequestBuilder
import com.brirarix.libs.ads.core.infrastructure.configuration.ConfigurationClientConfig
import com.brirarix.libs.ads.core.infrastructure.configuration.GRPCConfigurationClient
import com.brirarix.libs.ads.core.infrastructure.configuration.GRPCConfigurationService
import com.brirarix.libs.ads.core.infrastructure.configuration.IntervalConfigurationReloader
import com.brirarix.libs.ads.core.infrastructure.device.AndroidDeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.LocationService
import com.brirarix.libs.ads.core.infrastructure.device.ReachabilityService
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.utils.AndroidDeviceInfoServiceWrapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Only createInstance builds this class, and the companion's instance field holds the result.
 * Property initializers run top to bottom, so each one may only use fields declared above it.
 */
class BriraRixAds private constructor(private val context: Context) {
    private val logger: Logger = Logger(this, LoggingPackage.CONTROLLER)
    private val disposables = CompositeDisposable()

    private val timer: Timer = DefaultTimer()
    /**
     * Takes the companion's current user type provider at construction time; later changes reach
     * it through updateUserTypeProviderInternal.
     */
    private val sessionService: Session = Session(context, timer, _userTypeProvider)
    private val deviceInfoService: AndroidDeviceInfoService = AndroidDeviceInfoService(
        context,
        LocationService(),
        ReachabilityService(context)
    )
    /**
     * The preferences file is named after the application id and backs the local configuration
     * fallback below.
     */
    private val sharedPreferences: SharedPreferences =
            context.getSharedPreferences(BriraRixConfiguration.getApplicationId(context), Context.MODE_PRIVATE)

    private val fallbackConfigurationService: AdsConfigLocalDiskFallback = AdsConfigLocalDiskFallback(sharedPreferences)
    /**
     * Declared before configurationService because createConfigurationService returns this client
     * whenever no test values are injected.
     */
    private val grpcConfigurationClient =
            createGRPCConfigurationClient()
    private val configurationService: GRPCConfigurationService =
            createConfigurationService()
    /**
     * The initializing flag is set when a start is requested and stays true after completion, so a
     * repeated initialize returns at the first check. The initialized flag is set only inside the
     * SDK callback. Only stopInternal clears both.
     */
    private var initializing = AtomicBoolean(false)
    private var initialized = AtomicBoolean(false)

    /**
     * Built last because the builder takes the configuration service, session, fallback, timer and
     * shared event bus. This SDK object is kept across stop and a later initialize.
     */
    private val briraRixAdsSdk: BriraRixAdsSdk = getAdsBuilder().build()

    private fun initialize(onInitialized: Runnable? = null) {
        if (initializing.get()) {
            logger.info("BriraRix SDK is still being initialized")
            return
        }

        if (initialized.get()) {
            logger.info("BriraRix SDK already initialized")
            return
        }

        // Set before calling into the SDK, so a second initialize that arrives before the callback
        // returns early.
        initializing.set(true)

        // The callback replays everything recorded in the companion, so settings made before or
        // during startup reach the SDK. The initialized flag is set only after this replay, and
        // onInitialized runs last.
        briraRixAdsSdk.initialize(Runnable {
            briraRixAdsSdk.setHasGDPRConsent(_hasGdprConsent)
            briraRixAdsSdk.setIsApplicationChildDirected(_isApplicationChildDirected)
            briraRixAdsSdk.setUserCantGiveGDPRConsent(_userCantGiveGDPRConsent)

            // Each listener slot holds one value, so only the most recent listener of each kind is
            // registered here.
            _bannerListener?.let { briraRixAdsSdk.addBannerListener(it) }
            _interstitialListener?.let { briraRixAdsSdk.addInterstitialListener(it) }
            _rewardedListener?.let { briraRixAdsSdk.addRewardedListener(it) }

            // The full lists are replayed, including entries that were already forwarded before an
            // earlier stop.
            _analytics.forEach {
                briraRixAdsSdk.addAnalytics(it)
            }
            _policies.forEach {
                briraRixAdsSdk.addAdPolicy(it)
            }

            initialized.set(true)
            onInitialized?.run()
        })
    }

    /**
     * Pushes the provider both to the session, which configuration requests use, and to the SDK.
     * Unlike the other internal setters it has no initialized check, so it runs as soon as an
     * instance exists.
     */
    private fun updateUserTypeProviderInternal(userTypeProvider: UserTypeProvider) {
        sessionService.updateUserTypeProvider(userTypeProvider)
        briraRixAdsSdk.updateUserTypeProvider(userTypeProvider)

    }

    /**
     * This default tag is used when the companion receives a null tag.
     */
    private fun showInterstitial(tag: String = "undefined") {
        runIfInitialized { briraRixAdsSdk.showInterstitial(tag) }
    }

    private fun showRewarded(tag: String = "undefined") {
        runIfInitialized { briraRixAdsSdk.showRewarded(tag) }
    }

    private fun showBanner(tag: String = "undefined", bannerContainer: BannerContainer) {
        runIfInitialized { briraRixAdsSdk.showBanner(tag, bannerContainer) }
    }

    private fun stopBanner(tag: String = "undefined", bannerContainer: BannerContainer) {
        runIfInitialized { briraRixAdsSdk.stopBanner(tag, bannerContainer) }
    }

    /**
     * Acts only after initialization has finished. It clears subscriptions and both flags but
     * keeps the instance, so the next initialize reuses this SDK object.
     */
    private fun stopInternal() {
        runIfInitialized {
            briraRixAdsSdk.stop()
            disposables.clear()
            initializing.set(false)
            initialized.set(false)
        }
    }

    private fun setHasGDPRConsentInternal(status: Boolean) {
        runIfInitialized {
            briraRixAdsSdk.setHasGDPRConsent(status)
        }
    }

    private fun setUserCantGiveGDPRConsentInternal(status: Boolean) {
        runIfInitialized {
            briraRixAdsSdk.setUserCantGiveGDPRConsent(status)
        }
    }

    private fun setIsApplicationChildDirectedInternal(status: Boolean) {
        runIfInitialized {
            briraRixAdsSdk.setIsApplicationChildDirected(status)
        }
    }

    private fun addAnalyticsInternal(analytics: Analytics) {
        runIfInitialized {
            briraRixAdsSdk.addAnalytics(analytics)
        }
    }

    private fun addAdPolicyInternal(policy: AdPolicy) {
        runIfInitialized {
            briraRixAdsSdk.addAdPolicy(policy)
        }
    }

    /**
     * Reads the same companion-level bus as getDomainEventsObservable.
     */
    fun getDomainEventsObservableInternal(): Observable<DomainEvent> {
        return eventBus.value.asObservable()
    }

    private fun addBannerListenerInternal(listener: BannerEventListener) {
        runIfInitialized {
            briraRixAdsSdk.addBannerListener(listener)
        }
    }

    fun addRewardedListenerInternal(listener: RewardedEventListener) {
        runIfInitialized {
            briraRixAdsSdk.addRewardedListener(listener)
        }
    }

    private fun addInterstitialListenerInternal(listener: InterstitialEventListener) {
        runIfInitialized {
            briraRixAdsSdk.addInterstitialListener(listener)
        }
    }

    /**
     * There is no initialized check here: the call goes straight to the SDK.
     */
    private fun isRewardedReadyToShowInternal(tag: String="undefined"): Boolean {
        return briraRixAdsSdk.isRewardedReadyToShow(tag)
    }

    private fun isInterstitialReadyToShowInternal(tag: String="undefined"): Boolean {
        return briraRixAdsSdk.isInterstitialReadyToShow(tag)
    }

    /**
     * Run action if SDK is already initialized
     */
    private fun runIfInitialized(action: Runnable) {
        // This gate checks initialized, which becomes true only in the SDK callback, whereas the
        // companion's gate only checks that an instance exists. A call made between initialize and
        // its callback passes the companion gate and stops here.
        if (!initialized.get()) {
            logger.warning("BriraRix SDK must be initialized. Make you sure to call BriraRixAds.initialize() ")
            return
        }

        action.run()
    }

    /**
     * The SDK starts with the consent values stored in the companion when this instance is built.
     */
    private fun getAdsBuilder(): AdsBuilder {
        // Only GDPR consent and child-directed status go into the builder; the cannot-consent flag
        // is applied only in the initialization callback.
        return AdsBuilder(
            BriraRixConfiguration.getApplicationId(context),
            configurationService,
            sessionService,
            fallbackConfigurationService,
            eventBus.value,
            timer,
            gdprConsentStatus = _hasGdprConsent,
            coppaConsentStatus = _isApplicationChildDirected,
            context = context
        )
                .configurationReloader(IntervalConfigurationReloader(configurationService))
    }

    /**
     * Production client: its requests carry the application id, the SDK_PROVIDER name, real device
     * info and the session.
     */
    private fun createGRPCConfigurationClient(): GRPCConfigurationClient {
        val configRequestBuilder = AdsConfigurationRequestBuilder(
            BriraRixConfiguration.getApplicationId(context),
            SDK_PROVIDER,
            deviceInfoService,
            sessionService
        )

        // Same host and port as the test client built in createConfigurationService.
        val clientConfig = ConfigurationClientConfig(
            "ads-config.example",
            443
        )

        return GRPCConfigurationClient(clientConfig, configRequestBuilder)
    }

    private fun createConfigurationService(): GRPCConfigurationService {
        // Test values are read only from the launcher intent of an Activity context, and both must
        // be present. For example, with GAID set but APP_ID missing, the default client is used.
        val injectedGAID = getFromExtras("GAID", context)
        val injectedAppID = getFromExtras("APP_ID", context)
        val configurationClient =
                if (context is Activity && injectedGAID != null && injectedAppID != null) {
                    logger.debug("Injected a custom GAID for testing", mapOf(
                        "GAID" to injectedGAID,
                        "APP_ID" to injectedAppID
                    )
                    )
                    // Device info for the test client comes from this fixed map instead of
                    // AndroidDeviceInfoService.
                    val gaidDeviceInfoMap = mutableMapOf(
                        "gaid" to injectedGAID,
                        "bundleId" to "doesnotmatter"
                    )
                    val injectedDeviceInfoService =
                            AndroidDeviceInfoServiceWrapper(context, gaidDeviceInfoMap)

                    val configRequestBuilder = AdsConfigurationRequestBuilder(
                        injectedAppID, "test-app-brirarix",
                        injectedDeviceInfoService, sessionService
                    )

                    val clientConfig = ConfigurationClientConfig(
                        "ads-config.example",
                        443
                    )

                    GRPCConfigurationClient(
                        clientConfig,
                        configRequestBuilder
                    )
                } else {
                    grpcConfigurationClient
                }
        // Either client is wrapped with the shared event bus and timer.
        return GRPCConfigurationService(configurationClient, eventBus.value, timer)
    }

    /**
     * Returns null for non-Activity contexts and for intents that are not MAIN with the LAUNCHER
     * category. Both callers pass the key explicitly.
     */
    private fun getFromExtras(key: String = "GAID", context: Context): String? {
        if (context is Activity) {
            context.intent.let {
                if (Intent.ACTION_MAIN == it.action && it.categories?.contains(Intent.CATEGORY_LAUNCHER) == true) {
                    return it.extras?.getString(key)
                }
            }
        }
        return null
    }

    companion object {
        private const val SDK_PROVIDER = "brirarix"
        /**
         * Assigned only by createInstance and never reset; stop keeps it.
         */
        private var instance: BriraRixAds? = null
        private val logger = Logger(this, LoggingPackage.CONTROLLER)

        /**
         * Listeners
         */
        private var _userTypeProvider: UserTypeProvider = DefaultUserTypeProvider()
        /**
         * Single slots: a second add call replaces the stored listener.
         */
        private var _bannerListener: BannerEventListener? = null
        private var _rewardedListener: RewardedEventListener? = null
        private var _interstitialListener: InterstitialEventListener? = null
        /**
         * Defaults until the app sets them: no GDPR consent, consent not impossible, and not child
         * directed.
         */
        private var _hasGdprConsent = false
        private var _userCantGiveGDPRConsent = false
        private var _isApplicationChildDirected = false
        private var _analytics: MutableList<Analytics> = mutableListOf()
        private var _policies: MutableList<AdPolicy> = mutableListOf()

        /**
         * Initialize the SDK
         * @param context - App context
         */
        @JvmStatic
        fun initialize(context: Context, onInitialized: Runnable? = null) {
            // Any Throwable, including one thrown while building the instance, is logged and
            // swallowed. Because instance is assigned only after the constructor returns, a failed
            // build leaves it null and the next call tries again.
            try {
                getInstance(context).initialize(onInitialized)
            } catch (error: Throwable) {
                logger.error("Initialization Error", mapOf(
                    "error" to error.localizedMessage
                ),
                        error
                    )

                return
            }
        }

        /**
         * Show Interstitial
         * @param tag - Placement Name
         */
        @JvmStatic
        fun showInterstitial(context: Context, tag: String? = null) {
            // The companion gate guarantees an instance exists, so getInstance returns it and the
            // context argument builds nothing here.
            runIfInitialized {
                if (tag == null) getInstance(context).showInterstitial()
                else getInstance(context).showInterstitial(tag)
            }
        }

        /**
         * Show Rewarded
         * @param tag - Placement Name
         */
        @JvmStatic
        fun showRewarded(context: Context, tag: String? = null) {
            runIfInitialized {
                if (tag == null) getInstance(context).showRewarded()
                else getInstance(context).showRewarded(tag)
            }
        }

        /**
         * Show Banner
         * @param bannerContainer - view where the banner should be rendered
         * @param tag - Placement Name
         */
        @JvmStatic
        fun showBanner(context: Context, bannerContainer: BannerContainer, tag: String? = null) {
            runIfInitialized {
                // The named argument keeps the default tag while still passing the container.
                if (tag == null) getInstance(context).showBanner(bannerContainer = bannerContainer)
                else getInstance(context).showBanner(tag, bannerContainer)
            }
        }

        @JvmStatic
        fun addAnalytics(analytics: Analytics) {
            // Recorded first so it is replayed on initialization. It is also forwarded right away
            // once initialization has finished.
            _analytics.add(analytics)

            runIfInitialized {
                instance?.addAnalyticsInternal(analytics)
            }
        }

        @JvmStatic
        fun addAdPolicy(policy: AdPolicy) {
            // Same record-then-forward pattern as addAnalytics.
            _policies.add(policy)

            runIfInitialized {
                instance?.addAdPolicyInternal(policy)
            }
        }

        /**
         * @param bannerEventListener Banner Listener
         */
        @JvmStatic
        fun addBannerListener(bannerEventListener: BannerEventListener) {
            _bannerListener = bannerEventListener
            runIfInitialized {
                // The non-null assertion reads the slot assigned just above.
                instance?.addBannerListenerInternal(_bannerListener!!)
            }
        }

        /**
         * @param rewardedEventListener Rewarded Listener
         */
        @JvmStatic
        fun addRewardedListener(rewardedEventListener: RewardedEventListener) {
            _rewardedListener = rewardedEventListener
            runIfInitialized {
                instance?.addRewardedListenerInternal(_rewardedListener!!)
            }
        }

        /**
         * @param interstitialEventListener Interstitial Listener
         */
        @JvmStatic
        fun addInterstitialListener(interstitialEventListener: InterstitialEventListener) {
            _interstitialListener = interstitialEventListener
            runIfInitialized {
                instance?.addInterstitialListenerInternal(_interstitialListener!!)
            }
        }

        @JvmStatic
        fun updateUserTypeProvider(userTypeProvider: UserTypeProvider) {
            _userTypeProvider = userTypeProvider

            // A provider set before the instance is built is picked up by the Session constructor;
            // after that it is forwarded from here.
            runIfInitialized {
                instance?.updateUserTypeProviderInternal(_userTypeProvider)
            }
        }

        @JvmStatic
        fun isInterstitialReadyToShow(tag: String?): Boolean {
            // A null instance yields false, and a null tag uses the internal default.
            return if (tag == null) { instance?.isInterstitialReadyToShowInternal() ?: false }
            else instance?.isInterstitialReadyToShowInternal(tag) ?: false
        }

        @JvmStatic
        fun stopBanner(context: Context, bannerContainer: BannerContainer, tag: String? = null) {
            runIfInitialized {
                if (tag == null) getInstance(context).stopBanner(bannerContainer = bannerContainer)
                else getInstance(context).stopBanner(tag, bannerContainer)
            }
        }

        @JvmStatic
        fun isRewardedReadyToShow(tag: String?): Boolean {
            return if (tag == null) { instance?.isRewardedReadyToShowInternal() ?: false }
            else instance?.isRewardedReadyToShowInternal(tag) ?: false
        }

        @JvmStatic
        fun setHasGDPRConsent(status: Boolean) {
            _hasGdprConsent = status

            runIfInitialized {
                instance?.setHasGDPRConsentInternal(_hasGdprConsent)
            }
        }

        @JvmStatic
        fun setUserCantGiveGDPRConsent(status: Boolean) {
            _userCantGiveGDPRConsent = status

            runIfInitialized {
                instance?.setUserCantGiveGDPRConsentInternal(_userCantGiveGDPRConsent)
            }
        }

        @JvmStatic
        fun setIsApplicationChildDirected(status: Boolean) {
            _isApplicationChildDirected = status

            runIfInitialized {
                instance?.setIsApplicationChildDirectedInternal(_isApplicationChildDirected)
            }
        }

        @JvmStatic
        fun getDomainEventsObservable(): Observable<DomainEvent> {
            // The lazy bus lives in the companion, so subscribers can attach before initialize and
            // receive events from the instance once it is built.
            return eventBus.value.asObservable()
        }

        /**
         * Stop ads and reset the initialization state
         */
        @JvmStatic
        fun stop() {
            // Passes through two gates: the instance must exist here, and stopInternal then
            // requires finished initialization.
            runIfInitialized {
                instance?.stopInternal()
            }
        }


        internal fun getInstance(context: Context): BriraRixAds {
            // Creates the instance on first use; no other path assigns it.
            return instance ?: createInstance(context)
        }

        private fun createInstance(context: Context): BriraRixAds {
            instance = BriraRixAds(context)
            return instance!!
        }

        /**
         * Created on first access. getAdsBuilder and createConfigurationService both take its
         * value, so the SDK and configuration service share this one bus.
         */
        private val eventBus: Lazy<EventBus> = lazy { EventBus() }

        /**
         * Checks only that an instance exists, not that initialization has finished.
         */
        private fun runIfInitialized(action: Runnable) {
            if (instance == null) {
                logger.warning("BriraRix SDK must be initialized. Make you sure to call BriraRixAds.initialize(context) ")
                return
            }

            action.run()
        }
    }
}
