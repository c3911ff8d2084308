/*
 * Collects device, network, app and locale details into a DeviceInfo, using the location and
 * reachability services for the country, the address and the connection type.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager

import com.localytics.android.TopazInfoRetriever

import io.reactivex.Single

import java.io.File
import java.util.Locale
import java.util.TimeZone

/**
 * Reads the device info from the Android APIs. The advertising id blocks, so subscribe to [get]
 * off the main thread.
 */
class AndroidDeviceInfoService(
        private val context: Context,
        private val locationService: LocationService,
        private val reachabilityService: ReachabilityService
) : DeviceInfoService {

    /**
     * fromCallable defers the work until subscription and repeats it on every subscription; any
     * exception thrown inside becomes the error of the Single.
     */
    override fun get(): Single<DeviceInfo> = Single.fromCallable {
        val resources = context.resources
        val metrics = resources.displayMetrics
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // Without a telephony service the carrier is left empty.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A smallestScreenWidthDp of 720 reports tablet and 360 reports phone. Any orientation
        // other than landscape, including undefined, counts as portrait. isRooted is true if any
        // of the listed su paths exists, and a missing advertising id becomes empty.
        DeviceInfo(
                userAgent = System.getProperty("http.agent") ?: "",
                geoLocationInfo = locationService.getGeoLocationInfo(),
                ipv4 = reachabilityService.getIpv4(),
                deviceType = if (resources.configuration.smallestScreenWidthDp >= 600) "tablet" else "phone",
                make = Build.MANUFACTURER ?: "",
                model = Build.MODEL ?: "",
                os = "android",
                orientation = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait",
                osVersion = Build.VERSION.RELEASE ?: "",
                hardwareVersion = Build.HARDWARE ?: "",
                screenWidthPixels = metrics.widthPixels,
                screenHeightPixels = metrics.heightPixels,
                language = Locale.getDefault().language,
                carrier = telephonyManager?.networkOperatorName ?: "",
                deviceConnectionType = reachabilityService.getConnectionType(),
                idForAdvertiser = TopazInfoRetriever.getAdvertisingId(context) ?: "",
                sdkVersion = SDK_VERSION,
                bundleId = context.packageName,
                appVersion = packageInfo.versionName ?: "",
                buildVersion = packageInfo.longVersionCode.toString(),
                timeZone = TimeZone.getDefault().id,
                isRooted = SU_PATHS.any { File(it).exists() }
        )
    }

    companion object {
        /**
         * Sent as the SDK version in every configuration request.
         */
        const val SDK_VERSION = "1.0.22"
        /**
         * The paths are only checked for existence, not for whether they can be run.
         */
        private val SU_PATHS = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su")
    }
}
