/*
 * Holds one preloaded ad per ad type and hands it out for showing, starting the next load at once
 * and reporting each ad callback as an AdEvent. Subclasses implement load by calling the protected
 * load for the ad units they choose and setting readyAd. take and show use up the ready ad, while
 * stop drops it and cancels pending loads. best picks, among several sources, the one whose ready
 * ad has the highest price.
 */
package com.brirarix.libs.ads.core.domain.providers

import android.app.Activity

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.configuration.AdUnit
import com.brirarix.libs.ads.core.domain.events.AdAction
import com.brirarix.libs.ads.core.domain.events.AdEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.infrastructure.log.Logger
import com.brirarix.libs.ads.core.infrastructure.log.LoggingPackage

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable

/**
 * Pairs an ad with the unit it came from, so that events can report the provider and ad unit ids.
 */
class LoadedAd(val adUnit: AdUnit, val ad: Ad)

/**
 * Where the ads of one type come from, an auction or a waterfall. It keeps one ready ad; handing
 * it over starts loading the next.
 */
abstract class AdSource(
        val adType: AdType,
        protected val adUnits: List<AdUnit>,
        private val providers: Map<String, Provider>,
        private val eventBus: EventBus
) {
    private val log = Logger(this, LoggingPackage.ADS)
    /**
     * Holds the loads that take starts, so that stop can cancel them.
     */
    private val loading = CompositeDisposable()

    /**
     * Volatile, so that a value written on one thread is seen by readers on other threads.
     */
    @Volatile
    var readyAd: LoadedAd? = null
        protected set

    /**
     * Loads the ready ad. Completes, without error, also when no ad unit loads.
     */
    abstract fun load(): Completable

    /**
     * Shows the ready ad over [activity]; its events go on the event bus. False when none is ready.
     */
    fun show(activity: Activity, tag: String): Boolean {
        // The ad is taken before it is shown, so every show starts a new load whether the ad then
        // shows or fails.
        val loaded = take() ?: return false
        loaded.ad.show(activity, object : AdCallbacks {
            override fun onShown() = publish(AdAction.SHOWN, loaded, tag)

            override fun onClosed() = publish(AdAction.CLOSED, loaded, tag)

            override fun onFailed(reason: String) = publish(AdAction.FAILED, loaded, tag, reason)

            override fun onRewarded() = publish(AdAction.REWARDED, loaded, tag)
        })
        return true
    }

    fun take(): LoadedAd? {
        val loaded = readyAd ?: return null
        // Cleared before the new load subscribes, so a load that completes synchronously doesn't
        // have its ad wiped out.
        readyAd = null
        loading.add(load().subscribe())
        return loaded
    }

    fun publish(action: AdAction, loaded: LoadedAd, tag: String, reason: String = "") {
        eventBus.publish(AdEvent(action, adType, tag, loaded.adUnit.providerId, loaded.adUnit.adUnitId, reason))
    }

    fun stop() {
        loading.clear()
        readyAd = null
    }

    protected fun load(adUnit: AdUnit): Maybe<LoadedAd> {
        // An ad unit whose provider isn't registered gives empty, and so does a failed load once
        // it has been logged.
        val provider = providers[adUnit.providerId] ?: return Maybe.empty()
        return provider.load(adUnit.adType, adUnit.adUnitId)
                .map { LoadedAd(adUnit, it) }
                .toMaybe()
                .doOnError {
                    log.info("Ad unit did not load", mapOf("adUnit" to adUnit.adUnitId, "error" to it.message))
                }
                .onErrorComplete()
    }

    /**
     * If readyAd is cleared between the filter and the comparison, its price counts as 0.0. Prices
     * of 1.5 and 2.0 pick the 2.0 source, and a tie keeps the first source.
     */
    companion object {
        /**
         * The source whose ready ad has the highest price, if any has one.
         */
        fun best(sources: List<AdSource>): AdSource? =
                sources.filter { it.readyAd != null }.maxByOrNull { it.readyAd?.ad?.price ?: 0.0 }
    }
}
