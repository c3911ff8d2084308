/*
 * Implemented by sinks that InitializeEventListeners calls once for each event on the bus.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.events.DomainEvent

/**
 * A sink that receives every domain event of the SDK.
 */
interface Analytics {
    fun track(event: DomainEvent)
}
