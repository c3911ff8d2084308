package com.brirarix.libs.ads.core.infrastructure.device

/**
 * What the configuration request tells about the device and the app.
 */
data class DeviceInfo(
        val userAgent: String,
        val geoLocationInfo: String,
        val ipv4: String,
        val deviceType: String,
        val make: String,
        val model: String,
        val os: String,
        val orientation: String,
        val osVersion: String,
        val hardwareVersion: String,
        val screenWidthPixels: Int,
        val screenHeightPixels: Int,
        val language: String,
        val carrier: String,
        val deviceConnectionType: String,
        val idForAdvertiser: String,
        val sdkVersion: String,
        val bundleId: String,
        val appVersion: String,
        val buildVersion: String,
        val timeZone: String,
        val isRooted: Boolean
)
