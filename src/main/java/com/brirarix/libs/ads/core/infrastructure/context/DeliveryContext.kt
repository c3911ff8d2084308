/*
 * Holds process-wide mutable state: the context that is used as the game's Activity, and the three
 * listeners, which keep their defaults until the game sets its own.
 */
package com.brirarix.libs.ads.core.infrastructure.context

import android.app.Activity
import android.content.Context

import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.RewardedEventListener
import com.brirarix.libs.ads.core.delivery.DefaultBannerListener
import com.brirarix.libs.ads.core.delivery.DefaultInterstitialListener
import com.brirarix.libs.ads.core.delivery.DefaultRewardedListener

/**
 * The game's Activity, which full-screen ads show over, and the default listeners that every ad
 * event reaches besides the game's.
 */
object DeliveryContext {
    /**
     * Null until setContext is called.
     */
    private var context: Context? = null
    private var bannerListener: BannerEventListener = DefaultBannerListener()
    private var interstitialListener: InterstitialEventListener = DefaultInterstitialListener()
    private var rewardedListener: RewardedEventListener = DefaultRewardedListener()

    /**
     * The cast requires setContext to have been given an Activity first; otherwise reading this
     * property throws.
     */
    val activity: Activity
        get() = context as Activity

    val bannerEventListener: BannerEventListener
        get() = bannerListener

    val interstitialEventListener: InterstitialEventListener
        get() = interstitialListener

    val rewardedEventListener: RewardedEventListener
        get() = rewardedListener

    /**
     * Replaces any earlier context, and the object keeps a reference to it for the life of the
     * process.
     */
    fun setContext(context: Context) {
        this.context = context
    }

    /**
     * Each setter replaces the listener outright, and the default only comes back if it is passed
     * in again.
     */
    fun setBannerListener(listener: BannerEventListener) {
        bannerListener = listener
    }

    fun setInterstitialEventListener(listener: InterstitialEventListener) {
        interstitialListener = listener
    }

    fun setRewardedEventListener(listener: RewardedEventListener) {
        rewardedListener = listener
    }
}
