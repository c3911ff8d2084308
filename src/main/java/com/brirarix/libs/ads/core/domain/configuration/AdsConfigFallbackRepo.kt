/*
 * Stores one configuration per version string, so that a failed fetch can still apply the last
 * configuration kept for that version.
 */
package com.brirarix.libs.ads.core.domain.configuration

/**
 * Keeps the last fetched configuration for when a fetch fails.
 */
interface AdsConfigFallbackRepo {
    fun store(version: String, config: AdsConfig)

    /**
     * The configuration stored under [version], or [AdsConfig.disabledConfig] when there is none.
     */
    fun get(version: String): AdsConfig
}
