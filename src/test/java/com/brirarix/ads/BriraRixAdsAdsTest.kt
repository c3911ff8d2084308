/*
 * Checks showing ads through the BriraRixAds facade under Robolectric. Each test initializes a
 * fresh TestHost and compares three records: the calls GameRecorder gets, the ad events on the
 * domain event stream, and the loads host.network counts. Main-looper time is advanced by hand
 * wherever a timer matters.
 */
package com.brirarix.ads

import android.os.Looper.getMainLooper

import com.brirarix.libs.ads.core.domain.events.AdEvent
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatus

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BriraRixAdsAdsTest {
    private lateinit var host: TestHost
    private val game = GameRecorder()
    private val bus = mutableListOf<DomainEvent>()
    /**
     * Subscribed in the field initializer, before setUp, so events from initialize are caught;
     * JUnit builds a new instance per test, so each test has its own list.
     */
    private val subscription = BriraRixAds.getDomainEventsObservable().subscribe { bus += it }

    /**
     * Renders each ad event as name, tag and unit, e.g. interstitial_shown level
     * interstitial-bid-high, so whole sequences can be compared as lists.
     */
    private val adEvents get() = bus.filterIsInstance<AdEvent>().map { "${it.name} ${it.tag} ${it.adUnitId}" }

    @Before
    fun setUp() {
        host = TestHost()
    }

    @After
    fun tearDown() {
        subscription.dispose()
        host.close()
    }

    @Test
    fun anInterstitialShowsToTheGameAndTheNextOneLoads() {
        host.initialize()
        BriraRixAds.addInterstitialListener(game)
        assertTrue(BriraRixAds.isInterstitialReadyToShow("level"))
        // Counted before the show, so the later check proves that a load followed it.
        val loads = host.network.loads.size
        BriraRixAds.showInterstitial(host.activity, "level")

        assertEquals(listOf("interstitial shown level", "interstitial closed level"), game.calls)
        assertEquals(listOf("interstitial_shown level interstitial-bid-high", "interstitial_closed level interstitial-bid-high"), adEvents)
        assertTrue(host.network.loads.size > loads)
        assertTrue(BriraRixAds.isInterstitialReadyToShow("level"))
    }

    @Test
    fun theWaterfallTriesItsAdUnitsInOrderWhenNoBidLoads() {
        val config = host.server.configurations.getValue("game-app")
        // Serves game-app with only its non-bidding units, so the wiring builds no interstitial
        // auction.
        host.server.configurations["game-app"] = config.toBuilder().clearAdUnits()
                .addAllAdUnits(config.adUnitsList.filter { !it.bidding }).build()
        host.initialize()
        BriraRixAds.showInterstitial(host.activity, "level")

        // The empty unit is tried first, and the next unit is the one shown.
        assertEquals(listOf("interstitial-waterfall-empty", "interstitial-waterfall"),
                host.network.loads.filter { it.startsWith("interstitial") }.take(2))
        assertEquals("interstitial_shown level interstitial-waterfall", adEvents.first())
    }

    @Test
    fun aRewardedShowsRewardsTheGameAndTheNextOneLoads() {
        host.initialize()
        BriraRixAds.addRewardedListener(game)
        assertTrue(BriraRixAds.isRewardedReadyToShow("bonus"))
        // Counting only this unit keeps loads of other units from hiding whether exactly one
        // reload happened.
        val loads = host.network.loads.count { it == "rewarded-waterfall" }
        BriraRixAds.showRewarded(host.activity, "bonus")

        assertEquals(listOf("rewarded shown bonus", "rewarded bonus", "rewarded closed bonus"), game.calls)
        assertEquals(listOf("rewarded_shown bonus rewarded-waterfall", "rewarded_rewarded bonus rewarded-waterfall",
                "rewarded_closed bonus rewarded-waterfall"), adEvents)
        assertEquals(loads + 1, host.network.loads.count { it == "rewarded-waterfall" })
        assertTrue(BriraRixAds.isRewardedReadyToShow("bonus"))
    }

    @Test
    fun aBannerRendersInItsContainerRotatesOnTheIntervalAndStops() {
        host.initialize()
        BriraRixAds.addBannerListener(game)
        val container = BannerContainer(host.activity)
        BriraRixAds.showBanner(host.activity, container, "menu")
        val first = container.getChildAt(0)

        assertEquals("banner-waterfall", first.tag)
        assertEquals(listOf("banner shown menu"), game.calls)
        // 31 seconds of looper time must bring exactly one rotation: the view is replaced in place
        // and a second banner_shown follows.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(1, container.childCount)
        assertNotSame(first, container.getChildAt(0))
        assertEquals(2, adEvents.count { it.startsWith("banner_shown menu") })

        BriraRixAds.stopBanner(host.activity, container, "menu")
        assertEquals(0, container.childCount)
        // No new view over 61 seconds shows that stopBanner also ended the rotation.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(0, container.childCount)
    }

    @Test
    fun aRefusingPolicyStopsTheShow() {
        host.initialize()
        BriraRixAds.addInterstitialListener(game)
        // Added after initialize and still obeyed, so a policy added to a running SDK takes
        // effect.
        BriraRixAds.addAdPolicy(refusing("level"))
        BriraRixAds.showInterstitial(host.activity, "level")

        assertTrue(adEvents.isEmpty())
        assertTrue(game.calls.isEmpty())
        // Another tag is still ready, so the refusal touched only the blocked placement and left
        // the loaded ad in place.
        assertTrue(BriraRixAds.isInterstitialReadyToShow("other"))
    }

    @Test
    fun consentSetAfterInitializeReachesTheProvider() {
        host.initialize()
        // Right after initialize, the provider has seen all three flags false.
        assertEquals(RegulationsConsentStatus(false, false, false), host.network.consents.last())
        BriraRixAds.setHasGDPRConsent(true)
        BriraRixAds.setUserCantGiveGDPRConsent(true)
        BriraRixAds.setIsApplicationChildDirected(true)

        // Each setter called after initialize reaches the provider.
        assertEquals(RegulationsConsentStatus(true, true, true), host.network.consents.last())
    }
}
