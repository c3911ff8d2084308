/*
 * Turns process lifecycle events into calls on the listeners and AppLifecycleChanged events on the
 * bus.
 */
package com.brirarix.libs.ads.core.domain.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.brirarix.libs.ads.core.domain.events.AppLifecycleChanged
import com.brirarix.libs.ads.core.domain.events.EventBus

/**
 * Observes the process lifecycle: the app's start and stop reach each listener and the event bus.
 */
class LifecycleNotifier(
        private val listeners: List<LifecycleListener>,
        private val domainEventNotifier: EventBus
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only ON_START and ON_STOP are handled; create, resume, pause and destroy are ignored.
        when (event) {
            Lifecycle.Event.ON_START -> {
                // Listeners run in list order before the event is published, so bus subscribers
                // get the event after every listener has run.
                listeners.forEach { it.onForeground() }
                domainEventNotifier.publish(AppLifecycleChanged(foreground = true))
            }
            Lifecycle.Event.ON_STOP -> {
                listeners.forEach { it.onBackground() }
                domainEventNotifier.publish(AppLifecycleChanged(foreground = false))
            }
            else -> Unit
        }
    }
}
