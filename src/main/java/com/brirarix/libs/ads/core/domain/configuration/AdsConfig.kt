/*
 * Defines the configuration model: ad types, ad units tied to a provider id, and the overall
 * config with its intervals, unit list and one-time placement tags.
 */
package com.brirarix.libs.ads.core.domain.configuration

enum class AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED
}

/**
 * One ad unit of a provider. A bidding unit takes part in the auction of its type; the others
 * form the waterfall of their type, in the order the configuration lists them.
 */
data class AdUnit(
        val providerId: String,
        val adType: AdType,
        val adUnitId: String,
        val bidding: Boolean
)

/**
 * The ads configuration the SDK runs with. Intervals are in seconds; 0 turns the reload or the
 * banner rotation off.
 */
data class AdsConfig(
        val version: String,
        val reloadIntervalSeconds: Long,
        val bannerRotationIntervalSeconds: Long,
        val adUnits: List<AdUnit>,
        val oneTimePlacements: List<String>
) {
    /**
     * Each call builds a fresh instance; its zero rotation interval makes
     * BannerRotationService.start schedule nothing.
     */
    companion object {
        /**
         * No ad units: the SDK runs, but serves no ads.
         */
        fun disabledConfig(): AdsConfig = AdsConfig("disabled", 0, 0, emptyList(), emptyList())
    }
}
