/*
 * Declares the contract for periodic reloading: start ties reloading to one builder, and the
 * returned Disposable is the only way to stop it.
 */
package com.brirarix.libs.ads.core.domain.configuration

import com.brirarix.libs.ads.core.delivery.AdsBuilder

import io.reactivex.disposables.Disposable

interface ConfigurationReloaderService {
    /**
     * Starts reloading the SDK that [builder] built; disposing the result stops it.
     */
    fun start(builder: AdsBuilder): Disposable
}
