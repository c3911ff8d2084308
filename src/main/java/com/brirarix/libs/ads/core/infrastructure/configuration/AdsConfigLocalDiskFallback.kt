/*
 * Keeps configurations in SharedPreferences by turning them into protobuf bytes and then Base64
 * text, with one key per version.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import android.content.SharedPreferences
import android.util.Base64

import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigFallbackRepo
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdsConfigurationResponse

/**
 * Keeps the configuration in the preferences as the Base64 of its response bytes, under its
 * version.
 */
class AdsConfigLocalDiskFallback(private val sharedPreferences: SharedPreferences) : AdsConfigFallbackRepo {

    override fun store(version: String, config: AdsConfig) {
        val encoded = Base64.encodeToString(config.toResponse().toByteArray(), Base64.NO_WRAP)
        // apply writes asynchronously. Each version keeps its own key, so version "7" goes under
        // ads_config_7 and earlier versions stay stored.
        sharedPreferences.edit().putString(key(version), encoded).apply()
    }

    override fun get(version: String): AdsConfig {
        val encoded = sharedPreferences.getString(key(version), null) ?: return AdsConfig.disabledConfig()
        // Stored text that isn't valid Base64 or protobuf makes this throw instead of falling
        // back.
        return AdsConfigurationResponse.parseFrom(Base64.decode(encoded, Base64.NO_WRAP)).toAdsConfig()
    }

    private fun key(version: String) = "ads_config_$version"
}
