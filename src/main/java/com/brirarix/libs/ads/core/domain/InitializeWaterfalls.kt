/*
 * Starts all waterfall loads together; completes when each has finished and fails when any fails.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.configuration.AdType

import io.reactivex.Completable

class InitializeWaterfalls(val waterfalls: Map<AdType, Waterfall>) {
    operator fun invoke(): Completable = Completable.merge(waterfalls.values.map { it.load() })
}
