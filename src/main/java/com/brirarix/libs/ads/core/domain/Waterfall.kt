/*
 * Implements the ordered fallback strategy on top of the per-unit load that AdSource provides.
 */
package com.brirarix.libs.ads.core.domain

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdUnit
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.domain.providers.AdSource
import com.brirarix.libs.ads.core.domain.providers.Provider

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Tries the ad units in order; the first that loads is the ready ad.
 */
class Waterfall(adType: AdType, adUnits: List<AdUnit>, providers: Map<String, Provider>, eventBus: EventBus) :
        AdSource(adType, adUnits, providers, eventBus) {

    /**
     * concatMapMaybe loads one unit at a time and firstElement stops after the first that yields:
     * with units A, B, C where A yields nothing and B loads, C is never tried. If none loads,
     * readyAd keeps its old value.
     */
    override fun load(): Completable = Observable.fromIterable(adUnits)
            .concatMapMaybe { load(it) }
            .firstElement()
            .doOnSuccess { readyAd = it }
            .ignoreElement()
}
