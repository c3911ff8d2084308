/*
 * Runs a timer on the main thread that fetches the configuration on each tick and reloads the
 * builder with every successful result.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.delivery.AdsBuilder
import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationReloaderService
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationService
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseSuccess
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import java.util.concurrent.TimeUnit

/**
 * Fetches the configuration every reload interval of the applied one, and reloads the SDK with
 * each fetched configuration; a failed fetch keeps the current SDK until the next interval.
 */
class IntervalConfigurationReloader(private val configurationService: ConfigurationService) :
        ConfigurationReloaderService {
    private val logger = Logger(this, LoggingPackage.CONFIGURATION)

    override fun start(builder: AdsBuilder): Disposable {
        // The interval comes from the configuration that is applied when start is called, and it
        // stays fixed even when a reload applies a different value.
        val interval = builder.appliedConfig.reloadIntervalSeconds
        // Zero or a negative value turns reloading off, and an already-disposed handle is
        // returned.
        if (interval <= 0) {
            return Disposables.disposed()
        }
        // The first fetch comes after one interval, so 300 gives fetches at 300 s, 600 s and so
        // on. The concatMap steps run fetches and reloads one at a time. ofType drops failed
        // fetches, and a failed reload is logged and completed so that the timer keeps running.
        return Observable.interval(interval, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .concatMapSingle { configurationService.getAdsConfiguration() }
                .ofType(GetAdsConfigurationResponseSuccess::class.java)
                .concatMapCompletable { response ->
                    builder.reloadProxy(response.adsConfig, AdsConfigSource.cads)
                            .doOnError { logger.error("Configuration reload failed", mapOf("error" to it.message), it) }
                            .onErrorComplete()
                }
                .subscribe()
    }
}
