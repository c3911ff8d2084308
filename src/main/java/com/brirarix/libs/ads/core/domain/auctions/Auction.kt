/*
 * Implements the parallel bidding strategy on top of the per-unit load that AdSource provides.
 */
package com.brirarix.libs.ads.core.domain.auctions

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdUnit
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.providers.AdSource
import com.brirarix.libs.ads.core.domain.providers.Provider

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Loads every bidding ad unit; the highest price is the ready ad.
 */
class Auction(adType: AdType, adUnits: List<AdUnit>, providers: Map<String, Provider>, eventBus: EventBus) :
        AdSource(adType, adUnits, providers, eventBus) {

    /**
     * flatMapMaybe starts every unit's load at once and toList waits for all of them, leaving out
     * units that yield nothing; bids at 1.0 and 1.5 make the 1.5 one ready, and no bids at all set
     * readyAd to null.
     */
    override fun load(): Completable = Observable.fromIterable(adUnits)
            .flatMapMaybe { load(it) }
            .toList()
            .doOnSuccess { bids -> readyAd = bids.maxByOrNull { it.ad.price } }
            .ignoreElement()
}
