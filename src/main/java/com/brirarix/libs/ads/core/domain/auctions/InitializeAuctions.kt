/*
 * Starts all auction loads together; completes when each has finished and fails when any fails.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.configuration.AdType

import io.reactivex.Completable

class InitializeAuctions(val auctions: Map<AdType, Auction>) {
    operator fun invoke(): Completable = Completable.merge(auctions.values.map { it.load() })
}
