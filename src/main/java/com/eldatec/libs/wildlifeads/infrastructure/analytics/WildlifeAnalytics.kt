/*
 * Each event becomes one tagEvent call with the event's name and attributes, so nothing reaches
 * Topaz unless AnalyticsManager has Topaz on.
 */
package com.eldatec.libs.wildlifeads.infrastructure.analytics

import com.brirarix.libs.ads.core.domain.Analytics
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.eldatec.libs.analytics.AnalyticsManager

/**
 * Sends the SDK's domain events to the game's AnalyticsManager.
 */
class WildlifeAnalytics(private val analyticsManager: AnalyticsManager) : Analytics {
    override fun track(event: DomainEvent) = analyticsManager.tagEvent(event.name, event.attributes)
}
