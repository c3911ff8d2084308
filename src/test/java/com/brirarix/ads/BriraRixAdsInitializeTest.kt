/*
 * Checks BriraRixAds.initialize under Robolectric. It covers what is set before and during
 * initialization, repeated and early calls, a missing app id, failed fetches with and without a
 * stored configuration, launcher-intent overrides, and lifecycle changes reaching the bus and
 * Topaz. Each test builds its own TestHost so the constructor arguments can vary, and tearDown
 * relies on every test having assigned it. Checks that something did not happen run after settle,
 * since an absence can only be shown by waiting.
 */
package com.brirarix.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.util.Log

import com.brirarix.libs.ads.core.domain.configuration.AdsConfigSource
import androidx.lifecycle.ProcessLifecycleOwnerInitializer

import com.brirarix.libs.ads.core.domain.events.AdEvent
import com.brirarix.libs.ads.core.domain.events.AppLifecycleChanged
import com.brirarix.libs.ads.core.domain.events.ConfigurationApplied
import com.brirarix.libs.ads.core.domain.events.ConfigurationFetchFailed
import com.brirarix.libs.ads.core.domain.events.DomainEvent
import com.brirarix.libs.ads.core.infrastructure.configuration.AdsConfigLocalDiskFallback
import com.localytics.android.TopazClient

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BriraRixAdsInitializeTest {
    private lateinit var host: TestHost
    private val game = GameRecorder()
    private val bus = mutableListOf<DomainEvent>()
    private val subscription = BriraRixAds.getDomainEventsObservable().subscribe { bus += it }

    @After
    fun tearDown() {
        subscription.dispose()
        host.close()
    }

    /** Lets the main looper and the fetch thread run for a while, for what must not happen. */
    private fun settle() = repeat(10) { shadowOf(getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun initializeFetchesTheConfigurationStartsAdsAndReplaysWhatWasSetBefore() {
        host = TestHost()
        // Listener, analytics, consent and policy are all set before initialize, so the rest of
        // the test shows that the new SDK received each of them.
        BriraRixAds.addInterstitialListener(game)
        BriraRixAds.addAnalytics(game)
        BriraRixAds.setHasGDPRConsent(true)
        BriraRixAds.addAdPolicy(refusing("blocked"))
        var runs = 0
        BriraRixAds.initialize(host.activity) { runs++ }
        host.idleUntil { runs > 0 }

        val request = host.server.requests.single()
        assertEquals("game-app", request.appId)
        assertEquals("brirarix", request.sdkProvider)
        assertTrue(BriraRixAds.isInterstitialReadyToShow(null))
        assertTrue(BriraRixAds.isRewardedReadyToShow(null))
        assertTrue(host.network.consents.last().hasGdprConsent)
        // The configuration names the id unregistered, which the wiring drops with exactly this
        // warning.
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("Provider is not registered {provider=unregistered}") })
        // blocked is shown first, yet only level reaches game.calls, so the policy set early was
        // applied.
        BriraRixAds.showInterstitial(host.activity, "blocked")
        BriraRixAds.showInterstitial(host.activity, "level")
        assertEquals(listOf("interstitial shown level", "interstitial closed level"), game.calls)
        // A single tracked interstitial_shown means the early analytics was registered once, not
        // twice.
        assertEquals(1, game.tracked.count { it == "interstitial_shown" })
        settle()
        assertEquals(1, runs)
    }

    @Test
    fun analyticsAndListenersAddedWhileInitializingReachTheSdkOnce() {
        host = TestHost()
        var initialized = false
        // These two calls land while initialization is still running.
        BriraRixAds.initialize(host.activity) { initialized = true }
        BriraRixAds.addAnalytics(game)
        BriraRixAds.addBannerListener(game)
        host.idleUntil { initialized }
        BriraRixAds.showBanner(host.activity, BannerContainer(host.activity), "menu")

        assertEquals(listOf("banner shown menu"), game.calls)
        // A single tracked banner_shown shows that the analytics added during initialization
        // arrives, but not twice.
        assertEquals(1, game.tracked.count { it == "banner_shown" })
    }

    @Test
    fun initializeWhileInitializingOrAfterwardOnlyLogs() {
        host = TestHost()
        val runs = mutableListOf<String>()
        BriraRixAds.initialize(host.activity) { runs += "first" }
        // A call while initializing and a call after it must neither run their callbacks nor fetch
        // again.
        BriraRixAds.initialize(host.activity) { runs += "while initializing" }
        host.idleUntil { runs.isNotEmpty() }
        BriraRixAds.initialize(host.activity) { runs += "after" }
        settle()

        assertEquals(listOf("first"), runs)
        assertEquals(1, host.server.requests.size)
    }

    @Test
    fun aMissingAppIdIsCaughtAndLogged() {
        // With no app id, initialize must catch the failure, log it at error level, and neither
        // fetch nor run the callback.
        host = TestHost(appId = null)
        var ran = false
        BriraRixAds.initialize(host.activity) { ran = true }
        settle()

        assertFalse(ran)
        assertTrue(host.server.requests.isEmpty())
        assertTrue(ShadowLog.getLogs().any { it.type == Log.ERROR && it.msg.contains("Initialization Error") })
    }

    @Test
    fun callsBeforeInitializationEndsOnlyLog() {
        host = TestHost()
        // Shows and stop before initialize, and a show just after it starts, may only warn; none
        // of them emits an ad event.
        BriraRixAds.showInterstitial(host.activity, "level")
        BriraRixAds.showRewarded(host.activity, "level")
        BriraRixAds.stop()
        var initialized = false
        BriraRixAds.initialize(host.activity) { initialized = true }
        BriraRixAds.showInterstitial(host.activity, "early")
        host.idleUntil { initialized }

        assertTrue(bus.none { it is AdEvent })
        // The early calls did not keep initialization from serving ads.
        assertTrue(BriraRixAds.isInterstitialReadyToShow(null))
        assertTrue(ShadowLog.getLogs().any { it.type == Log.WARN && it.msg.contains("must be initialized") })
    }

    @Test
    fun aFailedFetchFallsBackToTheConfigurationStoredUnderTheAppId() {
        host = TestHost()
        host.initialize()
        // The first successful fetch stored the configuration in SharedPreferences named after the
        // app id; reading it back yields version 7.
        val stored = host.activity.getSharedPreferences("game-app", Context.MODE_PRIVATE)
        assertEquals("7", AdsConfigLocalDiskFallback(stored).get("1.0.22").version)
        BriraRixAds.stop()
        // With the app's configuration gone from the server the second fetch fails, and clearing
        // bus leaves only that run's events.
        host.server.configurations.remove("game-app")
        bus.clear()
        host.initialize()

        assertEquals(2, host.server.requests.size)
        assertTrue(bus.any { it is ConfigurationFetchFailed })
        // Exactly one configuration is applied, read from local disk, and ads are still ready from
        // it.
        assertEquals(AdsConfigSource.localDisk, bus.filterIsInstance<ConfigurationApplied>().single().source)
        assertTrue(BriraRixAds.isInterstitialReadyToShow(null))
    }

    @Test
    fun aFailedFetchWithNothingStoredServesNoAds() {
        // The server knows no configuration for this id, and nothing is stored under it.
        host = TestHost(appId = "unknown-app")
        host.initialize()

        assertEquals("unknown-app", host.server.requests.single().appId)
        assertFalse(BriraRixAds.isInterstitialReadyToShow(null))
        assertFalse(BriraRixAds.isRewardedReadyToShow(null))
        // Without a configuration, nothing is loaded at all.
        assertTrue(host.network.loads.isEmpty())
    }

    @Test
    fun aLauncherIntentWithGaidAndAppIdInjectsThemIntoTheRequest() {
        // A launcher intent with GAID and APP_ID extras replaces the app id and supplies the
        // advertiser id in the request.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("GAID", "test-gaid").putExtra("APP_ID", "test-device-app")
        host = TestHost(intent = intent)
        // The same configuration is served under the replacing id, so ads still become ready.
        host.server.configurations["test-device-app"] = host.server.configurations.getValue("game-app")
        host.initialize()

        val request = host.server.requests.single()
        assertEquals("test-device-app", request.appId)
        assertEquals("test-gaid", request.idForAdvertiser)
        assertTrue(BriraRixAds.isInterstitialReadyToShow(null))
    }

    @Test
    fun theAppGoingToTheBackgroundAndBackReachesTheBusAndTopaz() {
        host = TestHost()
        host.initialize()
        // Sets up ProcessLifecycleOwner's initializer so that the process lifecycle follows the
        // activity built next.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        screen.pause().stop()
        // ProcessLifecycleOwner reports background only after a short delay, so one second of
        // looper time is given.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(bus.filterIsInstance<AppLifecycleChanged>().last().foreground)
        assertEquals("closed", TopazClient.getInfo("session"))
        screen.start()
        shadowOf(getMainLooper()).idle()
        assertTrue(bus.filterIsInstance<AppLifecycleChanged>().last().foreground)
        assertEquals("open", TopazClient.getInfo("session"))
        // Activity is the simple class name of the screen built above.
        assertEquals("Activity", TopazClient.getInfo("last_screen"))
    }
}
