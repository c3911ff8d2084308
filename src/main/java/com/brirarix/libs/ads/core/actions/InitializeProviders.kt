/*
 * Initializes all providers in parallel. defer rebuilds the merge on each subscription, so the
 * consent status is read when the caller subscribes, not at construction; the merge completes once
 * every provider has completed and fails on the first provider error.
 */
package com.brirarix.libs.ads.core.actions

import android.content.Context

import com.brirarix.libs.ads.core.domain.providers.Provider
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatusService

import io.reactivex.Completable

/**
 * Initializes each provider of the configuration with the current consent state.
 */
class InitializeProviders(
        private val context: Context,
        private val providers: Collection<Provider>,
        private val regulationsConsentStatusService: RegulationsConsentStatusService
) {
    operator fun invoke(): Completable = Completable.defer {
        Completable.merge(providers.map { it.initialize(context, regulationsConsentStatusService.status) })
    }
}
