/*
 * Models a fetch outcome as a marker interface, with a success that carries the configuration and
 * a failure that carries the cause.
 */
package com.brirarix.libs.ads.core.domain.configuration

interface GetAdsConfigurationResponse

class GetAdsConfigurationResponseSuccess(val adsConfig: AdsConfig) : GetAdsConfigurationResponse

class GetAdsConfigurationResponseFail(val error: Throwable) : GetAdsConfigurationResponse
