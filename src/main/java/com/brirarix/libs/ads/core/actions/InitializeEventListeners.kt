/*
 * Wires the event bus to its consumers: subscribing to the Completable that invoke returns
 * subscribes once to the bus, then publishes the configuration-applied event it was given. Each
 * event goes to every registered analytics; ad events are also turned into listener callbacks by
 * type and action. stop disposes the subscription, which ends all of this delivery.
 */
package com.brirarix.libs.ads.core.actions

import com.brirarix.libs.ads.core.delivery.ExternalListenersRepository
import com.brirarix.libs.ads.core.domain.AnalyticsRepository
import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.events.AdAction
import com.brirarix.libs.ads.core.domain.events.AdEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.events.EventBus
import com.brirarix.libs.ads.core.infrastructure.context.DeliveryContext

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * Hands each event on the bus to every analytics, and each ad event to the game's listeners and
 * the default ones. Once subscribed, it announces [configurationApplied].
 */
class InitializeEventListeners(
        private val eventBus: EventBus,
        private val externalListenersRepository: ExternalListenersRepository,
        private val analyticsRepository: AnalyticsRepository,
        private val configurationApplied: DomainEvent
) {
    /**
     * Null until the Completable from invoke is subscribed; stop does nothing before that.
     */
    private var subscription: Disposable? = null

    /**
     * fromAction defers the work: nothing subscribes until the caller subscribes to the result,
     * and each subscription runs it again.
     */
    operator fun invoke(): Completable = Completable.fromAction {
        subscription = eventBus.asObservable().subscribe { event ->
            analyticsRepository.all.forEach { it.track(event) }
            if (event is AdEvent) notifyListeners(event)
        }
        // Published after the subscription exists, so this class's own subscriber is already in
        // place when the event goes out.
        eventBus.publish(configurationApplied)
    }

    fun stop() {
        subscription?.dispose()
    }

    private fun notifyListeners(event: AdEvent) {
        val tag = event.tag
        when (event.adType) {
            // The + builds a new list with the game's listeners first and the default one last;
            // for banners only SHOWN and FAILED reach listeners, and other actions are dropped.
            AdType.BANNER -> (externalListenersRepository.bannerListeners + DeliveryContext.bannerEventListener)
                    .forEach {
                        when (event.action) {
                            AdAction.SHOWN -> it.onBannerShown(tag)
                            AdAction.FAILED -> it.onBannerFailed(tag, event.reason)
                            else -> Unit
                        }
                    }
            // Interstitial listeners have no reward callback, so REWARDED is dropped here.
            AdType.INTERSTITIAL -> (externalListenersRepository.interstitialListeners + DeliveryContext.interstitialEventListener)
                    .forEach {
                        when (event.action) {
                            AdAction.SHOWN -> it.onInterstitialShown(tag)
                            AdAction.CLOSED -> it.onInterstitialClosed(tag)
                            AdAction.FAILED -> it.onInterstitialFailed(tag, event.reason)
                            AdAction.REWARDED -> Unit
                        }
                    }
            AdType.REWARDED -> (externalListenersRepository.rewardedListeners + DeliveryContext.rewardedEventListener)
                    .forEach {
                        when (event.action) {
                            AdAction.SHOWN -> it.onRewardedShown(tag)
                            AdAction.CLOSED -> it.onRewardedClosed(tag)
                            AdAction.FAILED -> it.onRewardedFailed(tag, event.reason)
                            AdAction.REWARDED -> it.onRewarded(tag)
                        }
                    }
        }
    }

}
