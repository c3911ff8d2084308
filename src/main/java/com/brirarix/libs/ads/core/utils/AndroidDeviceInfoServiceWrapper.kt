/*
 * Wraps the Android device-info lookup and passes its result through unchanged except for the
 * advertising id and bundle id, which a caller-supplied map can replace. Each get() call goes to
 * one internally built AndroidDeviceInfoService, and the wrapper only rebuilds the DeviceInfo it
 * emits.
 */
package com.brirarix.libs.ads.core.utils

import android.content.Context

import com.brirarix.libs.ads.core.infrastructure.device.AndroidDeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfo
import com.brirarix.libs.ads.core.infrastructure.device.DeviceInfoService
import com.brirarix.libs.ads.core.infrastructure.device.LocationService
import com.brirarix.libs.ads.core.infrastructure.device.ReachabilityService

import io.reactivex.Single

/**
 * overrideParams defaults to an empty map, so by default every detected value passes through as
 * is.
 */
class AndroidDeviceInfoServiceWrapper(
        context: Context,
        private val overrideParams: Map<String, String> = mapOf()
) : DeviceInfoService {

    /**
     * Built once per wrapper, with its own LocationService and ReachabilityService instances.
     */
    private val androidDeviceInfoService =
            AndroidDeviceInfoService(context, LocationService(), ReachabilityService(context))

    // "gaid" and "bundleId" from overrideParams replace the detected values when present
    override fun get(): Single<DeviceInfo> = androidDeviceInfoService.get()
            .map {
                // The copy is positional, so the arguments must follow DeviceInfo's constructor
                // order. A key that is present wins even if its value is empty; only a missing key
                // falls back to the detected value.
                DeviceInfo(
                        it.userAgent,
                        it.geoLocationInfo,
                        it.ipv4,
                        it.deviceType,
                        it.make,
                        it.model,
                        it.os,
                        it.orientation,
                        it.osVersion,
                        it.hardwareVersion,
                        it.screenWidthPixels,
                        it.screenHeightPixels,
                        it.language,
                        it.carrier,
                        it.deviceConnectionType,
                        overrideParams["gaid"] ?: it.idForAdvertiser,
                        it.sdkVersion,
                        overrideParams["bundleId"] ?: it.bundleId,
                        it.appVersion,
                        it.buildVersion,
                        it.timeZone,
                        it.isRooted
                )
            }
}
