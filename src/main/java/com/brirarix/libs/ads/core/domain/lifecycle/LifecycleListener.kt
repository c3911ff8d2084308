/*
 * A pair of callbacks that LifecycleNotifier drives from the process start and stop events.
 */
package com.brirarix.libs.ads.core.domain.lifecycle

/**
 * Told when the app comes to the foreground or goes to the background.
 */
interface LifecycleListener {
    fun onForeground()

    fun onBackground()
}
