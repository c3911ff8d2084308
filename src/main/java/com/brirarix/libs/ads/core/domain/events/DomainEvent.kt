/*
 * Defines the SDK's events as subclasses of DomainEvent, and each subclass fixes its analytics
 * name and turns its data into string attributes.
 */
package com.brirarix.libs.ads.core.domain.events

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdsConfig
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource

/**
 * Something that happened in the SDK. Analytics send it as [name] with [attributes].
 */
abstract class DomainEvent(val name: String, val attributes: Map<String, String> = emptyMap())

/**
 * The duration is sent as decimal text, so 350 becomes "350".
 */
class ConfigurationFetchSucceeded(durationMillis: Long) :
        DomainEvent("configuration_fetch_succeeded", mapOf("duration_ms" to durationMillis.toString()))

/**
 * Carries only the error text, under the single attribute "error".
 */
class ConfigurationFetchFailed(error: String) :
        DomainEvent("configuration_fetch_failed", mapOf("error" to error))

/**
 * Published when an SDK instance starts serving ads with [adsConfig].
 */
class ConfigurationApplied(val adsConfig: AdsConfig, val source: AdsConfigSource) :
        DomainEvent("configuration_applied", mapOf("version" to adsConfig.version, "source" to source.name))

/**
 * The lowercased constant names form the suffix of an AdEvent name: an ad type named X with CLOSED
 * gives x_closed.
 */
enum class AdAction {
    SHOWN,
    CLOSED,
    FAILED,
    REWARDED
}

/**
 * An ad of [adType] shown, closed, failed or rewarded for the placement [tag].
 */
class AdEvent(
        val action: AdAction,
        val adType: AdType,
        val tag: String,
        providerId: String,
        val adUnitId: String,
        val reason: String = ""
) : DomainEvent(
        "${adType.name.lowercase()}_${action.name.lowercase()}",
        mapOf("tag" to tag, "provider" to providerId, "ad_unit" to adUnitId, "reason" to reason)
)

/**
 * Has no attributes; the name alone carries the direction, so true gives app_foreground and false
 * gives app_background.
 */
class AppLifecycleChanged(val foreground: Boolean) :
        DomainEvent(if (foreground) "app_foreground" else "app_background")
