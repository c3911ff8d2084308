/*
 * Wraps the gRPC client so that a fetch runs on the io scheduler, answers on the main thread,
 * never errors and reports its success or failure on the event bus.
 */
package com.brirarix.libs.ads.core.infrastructure.configuration

import com.brirarix.libs.ads.core.domain.Timer
import com.brirarix.libs.ads.core.domain.configuration.ConfigurationService
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponse
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseFail
import com.brirarix.libs.ads.core.domain.configuration.GetAdsConfigurationResponseSuccess
import com.brirarix.libs.ads.core.domain.events.ConfigurationFetchFailed
import com.brirarix.libs.ads.core.domain.events.ConfigurationFetchSucceeded
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Fetches off the main thread and answers on it; each fetch is reported on the event bus.
 */
class GRPCConfigurationService(
        private val client: GRPCConfigurationClient,
        private val eventBus: EventBus,
        private val timer: Timer
) : ConfigurationService {
    private val logger = Logger(this, LoggingPackage.CONFIGURATION)

    /**
     * defer takes the start time at each subscription rather than when this method is called, so a
     * Single that is subscribed later still measures only its own fetch.
     */
    override fun getAdsConfiguration(): Single<GetAdsConfigurationResponse> = Single.defer {
        val start = timer.currentTimeMillis()
        client.getAdsConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<GetAdsConfigurationResponse> {
                    // The duration includes building the request and the switches between threads;
                    // a start of 1000 and an end of 1350 give 350.
                    eventBus.publish(ConfigurationFetchSucceeded(timer.currentTimeMillis() - start))
                    GetAdsConfigurationResponseSuccess(it)
                }
                .onErrorReturn {
                    logger.warning("Could not fetch the ads configuration", mapOf("error" to it.message))
                    // An error without a message is reported by the simple name of its class.
                    eventBus.publish(ConfigurationFetchFailed(it.message ?: it.javaClass.simpleName))
                    GetAdsConfigurationResponseFail(it)
                }
    }
}
