/*
 * Builds the configuration request from fixed app values, a fresh read of the device info and the
 * current state of the session.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.session.SessionService
import com.brirarix.libs.ads.core.infrastructure.configuration.proto.AdsConfigurationRequest
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService

import io.reactivex.Single

/**
 * The configuration request: the app, the device info and the session, read when it is built.
 */
class AdsConfigurationRequestBuilder(
        private val appId: String,
        private val sdkProvider: String,
        private val deviceInfoService: DeviceInfoService,
        private val sessionService: SessionService
) {
    /**
     * Each call reads the device info anew. Once it arrives, the session id and the paying flag
     * are read inside map, so the request reflects the session at that moment and not at
     * construction. The paying flag becomes "paying" or "non_paying". Any error from the device
     * info Single passes through unchanged.
     */
    fun build(): Single<AdsConfigurationRequest> = deviceInfoService.get().map { info ->
        AdsConfigurationRequest.newBuilder()
                .setAppId(appId)
                .setSdkProvider(sdkProvider)
                .setUserAgent(info.userAgent)
                .setGeoLocationInfo(info.geoLocationInfo)
                .setIpv4(info.ipv4)
                .setDeviceType(info.deviceType)
                .setMake(info.make)
                .setModel(info.model)
                .setOs(info.os)
                .setOrientation(info.orientation)
                .setOsVersion(info.osVersion)
                .setHardwareVersion(info.hardwareVersion)
                .setScreenWidthPixels(info.screenWidthPixels)
                .setScreenHeightPixels(info.screenHeightPixels)
                .setLanguage(info.language)
                .setCarrier(info.carrier)
                .setDeviceConnectionType(info.deviceConnectionType)
                .setIdForAdvertiser(info.idForAdvertiser)
                .setSdkVersion(info.sdkVersion)
                .setBundleId(info.bundleId)
                .setAppVersion(info.appVersion)
                .setBuildVersion(info.buildVersion)
                .setTimeZone(info.timeZone)
                .setIsRooted(info.isRooted)
                .setSessionId(sessionService.sessionId)
                .setUserType(if (sessionService.isPayingUser()) "paying" else "non_paying")
                .build()
    }
}
