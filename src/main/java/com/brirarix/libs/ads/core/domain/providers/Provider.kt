/*
 * Declares the contract of an ad network adapter: it initializes with the consent, follows consent
 * changes and loads ads. The file also declares the loaded ad and the callbacks it reports
 * through.
 */
package com.brirarix.libs.ads.core.domain.providers

import android.app.Activity
import android.content.Context
import android.view.View

import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatus

import io.reactivex.Completable
import io.reactivex.Single

/**
 * An adapter to one ad network, registered by its id in ProviderFactory.providers.
 */
interface Provider {
    fun initialize(context: Context, consent: RegulationsConsentStatus): Completable

    fun updateConsent(consent: RegulationsConsentStatus)

    /**
     * Errors when the network has no ad for [adUnitId].
     */
    fun load(adType: AdType, adUnitId: String): Single<Ad>
}

/**
 * A loaded ad: a full-screen one shows itself, a banner gives its view.
 */
interface Ad {
    /**
     * AdSource.best compares this value to pick the ready ad with the highest price.
     */
    val price: Double

    /**
     * AdSource turns each of these callbacks into an AdEvent on the event bus.
     */
    fun show(activity: Activity, callbacks: AdCallbacks)

    fun getView(context: Context): View
}

interface AdCallbacks {
    fun onShown()

    fun onClosed()

    fun onFailed(reason: String)

    fun onRewarded()
}
