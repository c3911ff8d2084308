/*
 * Turns one configuration and the services passed in into the object graph of a run. It first
 * keeps the providers that are both named by ad units and held by ProviderFactory. It then splits
 * the units by bidding flag and ad type into auctions and waterfalls, passes the banner ones to
 * rotation, and bundles every initializer into Start. Properties are built top to bottom, so each
 * may use only those declared above it.
 */
package com.brirarix.libs.ads.core.utils

import com.brirarix.libs.ads.core.actions.InitializeEventListeners
import com.brirarix.libs.ads.core.actions.InitializeProviders
import com.brirarix.libs.ads.core.actions.Start
import com.brirarix.libs.ads.core.delivery.ExternalListenersRepository
import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.InitializeWaterfalls
import com.brirarix.libs.ads.core.domain.Timer
import com.brirarix.libs.ads.core.domain.Waterfall
import com.brirarix.libs.ads.core.domain.auctions.Auction
import com.brirarix.libs.ads.core.domain.auctions.InitializeAuctions
import com.brirarix.libs.ads.core.domain.banner.BannerRotationService
import com.brirarix.libs.ads.core.domain.banner.InitializeBannersRotationService
import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource
import com.brirarix.libs.ads.core.domain.configuration.InitializeConfigurationReloader
import com.brirarix.libs.ads.core.domain.events.ConfigurationApplied
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.policies.AdPoliciesRepository
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.providers.Provider
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatus
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatusService
import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.context.DeliveryContext
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage
import com.brirarix.libs.ads.core.infrastructure.providers.ProviderFactory

/**
 * Builds the services of one SDK instance for [adsConfig]. Of the providers the configuration
 * names, those not registered in ProviderFactory are logged and left out.
 */
class DependencyInjectionWiring(
        adsConfig: AdsConfig,
        sessionService: SessionService,
        getInitializeConfigurationReloader: InitializeConfigurationReloader,
        analytics: List<Analytics>,
        adsConfigSource: AdsConfigSource,
        eventBus: EventBus,
        timer: Timer,
        gdprConsentStatus: Boolean,
        coppaConsentStatus: Boolean,
        policies: List<AdPolicy>
) {
    private val log = Logger(this, LoggingPackage.SETUP)

    /**
     * Ids are deduplicated first, so each one is looked up and warned about once; e.g. units on a,
     * a and b with only a registered give {a to its provider} and one warning for b.
     */
    private val providers: Map<String, Provider> = adsConfig.adUnits.map { it.providerId }.distinct()
            .mapNotNull { id ->
                val provider = ProviderFactory.providers[id]
                // A missing adapter only warns; unitsByType later drops its units, so the
                // remaining providers still run.
                if (provider == null) log.warning("Provider is not registered", mapOf("provider" to id))
                provider?.let { id to it }
            }
            .toMap()

    val domainEventNotifier: EventBus = eventBus

    /**
     * Starts from the constructor flags, with userCantGiveGdprConsent false, and covers only the
     * registered providers.
     */
    val regulationsConsentStatusService = RegulationsConsentStatusService(
            RegulationsConsentStatus(
                    hasGdprConsent = gdprConsentStatus,
                    userCantGiveGdprConsent = false,
                    isApplicationChildDirected = coppaConsentStatus
            ),
            providers.values
    )

    val externalListenersRepository = ExternalListenersRepository()

    val adPoliciesRepository = AdPoliciesRepository(policies)

    val analyticsRepository = AnalyticsRepository(analytics)

    /**
     * One Waterfall per ad type that has non-bidding units; a type without any gets no map entry.
     */
    val initializeWaterfalls = InitializeWaterfalls(
            unitsByType(adsConfig, bidding = false).mapValues { (type, units) -> Waterfall(type, units, providers, eventBus) }
    )

    /**
     * Same grouping for the bidding units, with one Auction per ad type.
     */
    val initializeAuctions = InitializeAuctions(
            unitsByType(adsConfig, bidding = true).mapValues { (type, units) -> Auction(type, units, providers, eventBus) }
    )

    /**
     * The banner auction comes before the banner waterfall; listOfNotNull drops whichever type has
     * none, which leaves an empty list when both are missing.
     */
    val bannerRotationService = BannerRotationService(
            adsConfig.bannerRotationIntervalSeconds,
            listOfNotNull(initializeAuctions.auctions[AdType.BANNER], initializeWaterfalls.waterfalls[AdType.BANNER])
    )

    /**
     * DeliveryContext.activity is read when this property is built, and the ConfigurationApplied
     * made here carries the config and its source into the event listeners.
     */
    val initializer = Start(
            initializeWaterfalls = initializeWaterfalls,
            initializeAuctions = initializeAuctions,
            initializeProviders = InitializeProviders(DeliveryContext.activity, providers.values, regulationsConsentStatusService),
            initializeConfigurationReloader = getInitializeConfigurationReloader,
            initializeEventListeners = InitializeEventListeners(
                    eventBus,
                    externalListenersRepository,
                    analyticsRepository,
                    ConfigurationApplied(adsConfig, adsConfigSource)
            ),
            initializeBannersRotationService = InitializeBannersRotationService(bannerRotationService)
    )

    /**
     * Reads providers, so it must only be called after that property is set. groupBy keeps the
     * configured order within each type, e.g. waterfall units w1 then w2 reach their Waterfall in
     * that order.
     */
    private fun unitsByType(adsConfig: AdsConfig, bidding: Boolean) = adsConfig.adUnits
            .filter { it.bidding == bidding && it.providerId in providers }
            .groupBy { it.adType }
}
