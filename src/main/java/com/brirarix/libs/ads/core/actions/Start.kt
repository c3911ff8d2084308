/*
 * Runs the six ad-library initializers in a fixed order as one Completable, logging any failure
 * before passing it on. All six initializer calls happen while invoke() assembles the chain, but
 * their Completables are subscribed one after another, each only after the previous one completes.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.domain.InitializeWaterfalls
import com.brirarix.libs.ads.core.domain.auctions.InitializeAuctions
import com.brirarix.libs.ads.core.domain.banner.InitializeBannersRotationService
import com.brirarix.libs.ads.core.domain.configuration.InitializeConfigurationReloader
import com.brirarix.libs.ads.core.infrastructure.log.LogType
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.Completable

class Start (
        val initializeWaterfalls: InitializeWaterfalls,
        val initializeAuctions: InitializeAuctions,
        val initializeProviders: InitializeProviders,
        val initializeConfigurationReloader: InitializeConfigurationReloader,
        val initializeEventListeners: InitializeEventListeners,
        val initializeBannersRotationService : InitializeBannersRotationService
) {

    private val log = Logger(this, LoggingPackage.SETUP)

    operator fun invoke(): Completable {
        // Providers come first and the banner rotation service comes last; the first error skips
        // every later step.
        return initializeProviders()
                .andThen(initializeAuctions())
                .andThen(initializeWaterfalls())
                .andThen(initializeConfigurationReloader())
                .andThen(initializeEventListeners())
                .andThen(initializeBannersRotationService())
                .doOnError {
                    // doOnError only logs the error, so it still reaches the subscriber.
                    log.error("error on start initializers", mapOf(
                            "type" to LogType.ANALYTICS_ERROR,
                            "error" to it
                    ), it)
                }
    }
}
