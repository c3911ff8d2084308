/*
 * Reads the app's application id from its manifest meta-data and fails at once when the entry is
 * absent.
 */
package com.brirarix.libs.ads.core.domain.configuration

import android.content.Context
import android.content.pm.PackageManager

object BriraRixConfiguration {
    /**
     * The meta-data entry of the app's manifest that holds its BriraRix application id.
     */
    const val APPLICATION_ID_KEY = "com.brirarix.ads.APPLICATION_ID"

    /**
     * @throws IllegalStateException when the app's manifest has no application id.
     */
    fun getApplicationId(context: Context): String {
        val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        // metaData is null when the manifest has no meta-data at all, and getString gives null for
        // a missing entry or one that isn't a string; all three cases end in the exception.
        return applicationInfo.metaData?.getString(APPLICATION_ID_KEY)
                ?: throw IllegalStateException("Missing $APPLICATION_ID_KEY meta-data in the app's manifest")
    }
}
