/*
 * Checks that a configuration reload, and a stop followed by initialize, rebuild the SDK without
 * losing what the game set: listeners, analytics, policies, consent and user type. The reload is
 * brought on by advancing the main looper 61 seconds and then waiting for a second
 * ConfigurationApplied.
 */
package com.brirarix.ads

import android.os.Looper.getMainLooper

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner

import com.brirarix.libs.ads.core.domain.events.AdEvent
import com.brirarix.libs.ads.core.domain.events.ConfigurationApplied
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BriraRixAdsReloadTest {
    private lateinit var host: TestHost
    private val game = GameRecorder()
    private val bus = mutableListOf<DomainEvent>()
    private val subscription = BriraRixAds.getDomainEventsObservable().subscribe { bus += it }
    /**
     * A user type provider that always reports a paying player.
     */
    private val paying = object : UserTypeProvider {
        override fun isPayingUser() = true
    }

    @After
    fun tearDown() {
        subscription.dispose()
        host.close()
    }

    @Test
    fun theReloadedSdkKeepsTheListenersAnalyticsPoliciesConsentAndUserType() {
        host = TestHost(appId = "reloading-app")
        host.initialize()
        // The observer count is taken before the reload; an equal count afterwards means the
        // reload added no second process lifecycle observer.
        val observers = (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount
        BriraRixAds.addInterstitialListener(game)
        BriraRixAds.addAnalytics(game)
        BriraRixAds.addAdPolicy(refusing("blocked"))
        BriraRixAds.updateUserTypeProvider(paying)
        BriraRixAds.setUserCantGiveGDPRConsent(true)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(61))
        host.idleUntil { bus.count { it is ConfigurationApplied } == 2 }

        assertEquals(observers, (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).observerCount)
        // requests[1] is the reload's fetch, and it already carries the user type set before it.
        assertEquals("paying", host.server.requests[1].userType)
        assertTrue(host.network.consents.last().userCantGiveGdprConsent)
        BriraRixAds.showInterstitial(host.activity, "blocked")
        BriraRixAds.showInterstitial(host.activity, "level")
        assertEquals(listOf("interstitial shown level", "interstitial closed level"), game.calls)
        assertEquals(listOf("interstitial_shown", "interstitial_closed"), game.tracked.filter { it.startsWith("interstitial") })
        // Only two ad events, so the blocked show emitted none and the level show's events were
        // not doubled after the reload.
        assertEquals(2, bus.count { it is AdEvent })
    }

    @Test
    fun afterStopInitializeRunsAgainAndServesAds() {
        host = TestHost()
        host.initialize()
        BriraRixAds.addInterstitialListener(game)
        BriraRixAds.stop()

        // After stop nothing is ready, and a show emits no ad event.
        assertFalse(BriraRixAds.isInterstitialReadyToShow(null))
        BriraRixAds.showInterstitial(host.activity, "level")
        assertTrue(bus.none { it is AdEvent })
        host.initialize()
        // A second fetch shows that initialize really ran again.
        assertEquals(2, host.server.requests.size)
        BriraRixAds.showInterstitial(host.activity, "level")
        assertEquals(listOf("interstitial shown level", "interstitial closed level"), game.calls)
    }

    @Test
    fun aUserTypeGivenBetweenStopAndInitializeReachesTheNextRequest() {
        host = TestHost()
        host.initialize()
        BriraRixAds.stop()
        BriraRixAds.updateUserTypeProvider(paying)
        host.initialize()

        // The first request, made with no provider set, reports non_paying; the second reports the
        // provider set after stop.
        assertEquals("non_paying", host.server.requests[0].userType)
        assertEquals("paying", host.server.requests[1].userType)
    }
}
