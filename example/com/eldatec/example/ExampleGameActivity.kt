/*
 * Sets up a demo game screen: onCreate puts one BannerContainer in a frame layout, starts
 * analytics, then configures the ad SDK through a builder that registers this screen's three
 * listeners and grants GDPR consent. Only when the SDK reports it is ready does the callback show
 * an interstitial, a rewarded ad and a banner, each under its placement tag. Every listener
 * callback funnels into received, which prints the event and appends it to adEvents, the list a
 * test harness polls.
 */
package com.eldatec.example

import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout

import com.brirarix.ads.BannerContainer
import com.brirarix.ads.BannerEventListener
import com.brirarix.ads.BriraRixAds
import com.brirarix.ads.InterstitialEventListener
import com.brirarix.ads.RewardedEventListener
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.wildlifeads.WildlifeAdsBuilder

/**
 * A game's screen: it sets the ads up through WildlifeAdsBuilder and, once they are ready, shows
 * an interstitial, a rewarded ad and a banner. The app id comes from the app's manifest meta-data.
 */
class ExampleGameActivity : Activity() {
    /** What the ad listeners received, in order. */
    val adEvents = mutableListOf<String>()

    /**
     * Assigned first thing in onCreate; the ready callback reads it later, so it is always set by
     * then.
     */
    private lateinit var bannerContainer: BannerContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerContainer = BannerContainer(this)
        setContentView(FrameLayout(this).apply { addView(bannerContainer) })

        val analytics = AnalyticsManager.init(this, "my-game").withTopaz(true).finishInit()
        WildlifeAdsBuilder(this, "my-game", analytics)
                .withInterstitialListener(interstitialListener)
                .withRewardedListener(rewardedListener)
                .withBannerListener(bannerListener)
                .withGdprConsentStatusGranted(true)
                .buildAndInitializeSDK {
                    // "level_end" is a one-time placement: a player sees its ad once.
                    BriraRixAds.showInterstitial(this, "level_end")
                    BriraRixAds.showRewarded(this, "extra_life")
                    BriraRixAds.showBanner(this, bannerContainer, "main_menu")
                }
    }

    /**
     * Records callbacks in arrival order; for example a banner failure for main_menu is stored as
     * "banner failed: main_menu (reason)".
     */
    private fun received(event: String) {
        println(event)
        adEvents += event
    }

    /**
     * Property initializers run when the activity is constructed, before onCreate, so this and the
     * other two listeners already exist when onCreate hands them to the builder.
     */
    private val interstitialListener = object : InterstitialEventListener {
        override fun onInterstitialShown(tag: String) = received("interstitial shown: $tag")
        override fun onInterstitialClosed(tag: String) = received("interstitial closed: $tag")
        override fun onInterstitialFailed(tag: String, reason: String) = received("interstitial failed: $tag ($reason)")
    }

    private val rewardedListener = object : RewardedEventListener {
        override fun onRewardedShown(tag: String) = received("rewarded shown: $tag")
        override fun onRewardedClosed(tag: String) = received("rewarded closed: $tag")
        override fun onRewardedFailed(tag: String, reason: String) = received("rewarded failed: $tag ($reason)")
        override fun onRewarded(tag: String) = received("reward earned: $tag")
    }

    private val bannerListener = object : BannerEventListener {
        override fun onBannerShown(tag: String) = received("banner shown: $tag")
        override fun onBannerFailed(tag: String, reason: String) = received("banner failed: $tag ($reason)")
    }
}
