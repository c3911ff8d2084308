/*
 * Converts between the wire configuration response and the domain AdsConfig in both directions,
 * which the disk fallback relies on to store a configuration and read it back.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdUnit
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdsConfigurationResponse
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdType as WireAdType
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdUnit as WireAdUnit

/**
 * Ad types are mapped by constant name, so both enums must share their names; a wire type with no
 * domain match makes valueOf throw IllegalArgumentException. The placement list is copied into a
 * plain list.
 */
fun AdsConfigurationResponse.toAdsConfig(): AdsConfig = AdsConfig(
        version = version,
        reloadIntervalSeconds = reloadIntervalSeconds,
        bannerRotationIntervalSeconds = bannerRotationIntervalSeconds,
        adUnits = adUnitsList.map { AdUnit(it.providerId, AdType.valueOf(it.adType.name), it.adUnitId, it.bidding) },
        oneTimePlacements = oneTimePlacementsList.toList()
)

fun AdsConfig.toResponse(): AdsConfigurationResponse = AdsConfigurationResponse.newBuilder()
        .setVersion(version)
        .setReloadIntervalSeconds(reloadIntervalSeconds)
        .setBannerRotationIntervalSeconds(bannerRotationIntervalSeconds)
        .addAllAdUnits(adUnits.map {
            // The same name-based mapping works in the other direction, and a domain type missing
            // from the wire enum throws.
            WireAdUnit.newBuilder()
                    .setProviderId(it.providerId)
                    .setAdType(WireAdType.valueOf(it.adType.name))
                    .setAdUnitId(it.adUnitId)
                    .setBidding(it.bidding)
                    .build()
        })
        .addAllOneTimePlacements(oneTimePlacements)
        .build()
