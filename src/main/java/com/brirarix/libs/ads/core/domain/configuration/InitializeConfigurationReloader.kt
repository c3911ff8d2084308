/*
 * Wraps the start of the reloader in a Completable and keeps the resulting Disposable so that stop
 * can end it.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.delivery.AdsBuilder

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * Starts the reloader for one SDK instance; [stop] ends that instance's reloading only.
 */
class InitializeConfigurationReloader(
        private val reloader: ConfigurationReloaderService?,
        private val builder: AdsBuilder
) {
    private var reloading: Disposable? = null

    /**
     * fromAction runs only when the Completable is subscribed; with a null reloader nothing
     * starts, reloading stays null and stop does nothing.
     */
    operator fun invoke(): Completable = Completable.fromAction {
        reloading = reloader?.start(builder)
    }

    fun stop() {
        reloading?.dispose()
    }
}
