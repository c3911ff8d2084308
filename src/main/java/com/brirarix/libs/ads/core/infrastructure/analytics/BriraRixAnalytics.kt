/*
 * Forwards domain events and foreground or background changes to the AnalyticsManager.
 */
package com.brirarix.libs.ads.core.infrastructure.analytics

import android.app.Activity

import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.lifecycle.LifecycleListener
import com.eldatec.libs.analytics.AnalyticsManager

/**
 * The SDK's own analytics: every domain event, and the app's foreground and background, go
 * through the AnalyticsManager to Topaz. Coming to the foreground also tags the game's screen.
 */
class BriraRixAnalytics(
        private val activity: Activity,
        private val analyticsManager: AnalyticsManager
) : Analytics, LifecycleListener {

    /**
     * The event's name and attributes are passed through unchanged.
     */
    override fun track(event: DomainEvent) = analyticsManager.tagEvent(event.name, event.attributes)

    override fun onForeground() {
        // The foreground call comes before the screen tag. The screen name is the activity's
        // simple class name, for example GameActivity.
        analyticsManager.onForeground()
        analyticsManager.tagScreen(activity.javaClass.simpleName)
    }

    override fun onBackground() = analyticsManager.onBackground()
}
