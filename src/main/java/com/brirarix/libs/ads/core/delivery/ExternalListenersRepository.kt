/*
 * Three copy-on-write lists, one per ad type, that AdsController adds to and
 * InitializeEventListeners reads; a listener added during a notification pass is not seen until
 * the next event.
 */
package com.brirarix.libs.ads.core.delivery

import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.RewardedEventListener

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The game's listeners.
 */
class ExternalListenersRepository {
    val bannerListeners: MutableList<BannerEventListener> = CopyOnWriteArrayList()
    val interstitialListeners: MutableList<InterstitialEventListener> = CopyOnWriteArrayList()
    val rewardedListeners: MutableList<RewardedEventListener> = CopyOnWriteArrayList()
}
