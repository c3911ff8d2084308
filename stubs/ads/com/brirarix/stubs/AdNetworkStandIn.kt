/*
 * Stand-in for an ad network: the SDK's tests and the example register it in
 * ProviderFactory.providers. It loads the ad units it was given a price for and fails the others;
 * an ad shows by reporting shown (and the reward, for a rewarded ad), then closed; a banner is a
 * plain placeholder view.
 */
package com.brirarix.stubs

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.providers.Ad
import com.brirarix.libs.ads.core.domain.providers.AdCallbacks
import com.brirarix.libs.ads.core.domain.providers.Provider
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatus

import io.reactivex.Completable
import io.reactivex.Single

class AdNetworkStandIn(private val prices: Map<String, Double>) : Provider {
    /** The consent state it was initialized with, then each update, in order. */
    val consents = mutableListOf<RegulationsConsentStatus>()

    /** The ad unit ids it was asked to load, in order. */
    val loads = mutableListOf<String>()

    override fun initialize(context: Context, consent: RegulationsConsentStatus): Completable =
            Completable.fromAction { consents.add(consent) }

    override fun updateConsent(consent: RegulationsConsentStatus) {
        consents.add(consent)
    }

    override fun load(adType: AdType, adUnitId: String): Single<Ad> {
        loads.add(adUnitId)
        val price = prices[adUnitId] ?: return Single.error(IllegalStateException("No fill for $adUnitId"))
        return Single.just(StandInAd(adType, adUnitId, price))
    }

    private class StandInAd(val adType: AdType, val adUnitId: String, override val price: Double) : Ad {
        override fun show(activity: Activity, callbacks: AdCallbacks) {
            callbacks.onShown()
            if (adType == AdType.REWARDED) callbacks.onRewarded()
            callbacks.onClosed()
        }

        override fun getView(context: Context): View = TextView(context).apply {
            text = "Ad"
            tag = adUnitId
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.rgb(0x1E, 0x5A, 0xA8))
        }
    }
}
