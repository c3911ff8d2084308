/*
 * An instance is made by init, set up with withTopaz and then finishInit, and each of these
 * returns the same instance for chaining. Every reporting method checks the Topaz flag, so with
 * Topaz off all calls do nothing.
 */
package com.eldatec.libs.analytics

import android.content.Context

import com.localytics.android.SupportedPlatforms
import com.localytics.android.TopazClient

/**
 * The game's analytics. With Topaz on, finishInit starts the Topaz session; events and screens
 * go to Topaz, and the app's foreground and background open and close its session.
 */
class AnalyticsManager private constructor(private val context: Context?, val appId: String) {
    /**
     * Off by default; withTopaz must come before finishInit for the Topaz setup to run.
     */
    private var topazEnabled = false

    fun withTopaz(enabled: Boolean): AnalyticsManager = apply { topazEnabled = enabled }

    fun finishInit(): AnalyticsManager = apply {
        // A null context skips the Topaz setup even when Topaz is on.
        if (topazEnabled && context != null) {
            TopazClient.init(context, SupportedPlatforms.GOOGLE)
        }
    }

    fun tagEvent(name: String, attributes: Map<String, String>) {
        if (topazEnabled) TopazClient.tagEvent(name, attributes)
    }

    fun tagScreen(screen: String) {
        if (topazEnabled) TopazClient.tagScreen(screen)
    }

    fun onForeground() {
        if (topazEnabled) TopazClient.open()
    }

    fun onBackground() {
        if (topazEnabled) TopazClient.close()
    }

    companion object {
        @JvmStatic
        fun init(context: Context?, appId: String): AnalyticsManager = AnalyticsManager(context, appId)
    }
}
