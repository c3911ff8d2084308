/*
 * Builds the environment each BriraRixAds test runs against and resets the BriraRixAds singleton.
 * Construction runs in this order: it starts ConfigurationServerStandIn, empties the BriraRixAds
 * singleton and its companion state, registers AdNetworkStandIn as the only provider, writes the
 * app id into the application's manifest meta-data, and then builds and sets up the Activity.
 * Tests then call initialize() or drive the SDK themselves, using idleUntil to run the main looper
 * until a callback has arrived. close() must run after each test so the server stops and releases
 * its endpoint.
 */
package com.brirarix.ads

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper

import com.brirarix.libs.ads.core.domain.configuration.BriraRixConfiguration
import com.brirarix.libs.ads.core.infrastructure.providers.ProviderFactory
import com.brirarix.stubs.AdNetworkStandIn
import com.brirarix.stubs.ConfigurationServerStandIn

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part for the tests: the app's manifest meta-data, the game's Activity, the
 * configuration server and the ad network stand-ins; and a fresh BriraRixAds for each test.
 */
class TestHost(appId: String? = "game-app", intent: Intent? = null) {
    /**
     * start() sets the system property that points the SDK's configuration client at this server,
     * so the server is reachable before any SDK call.
     */
    val server = ConfigurationServerStandIn().start()
    /**
     * Ad unit ids missing from PRICES fail to load on this network.
     */
    val network = AdNetworkStandIn(PRICES)
    val activity: Activity

    init {
        resetBriraRixAds()
        // Clearing the shared map first drops whatever an earlier test registered, leaving
        // "standin" as the only provider.
        ProviderFactory.providers.clear()
        ProviderFactory.providers["standin"] = network
        val application = RuntimeEnvironment.getApplication()
        // A null appId leaves the Bundle empty, so a test can run with no application id key at
        // all.
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName)
                .applicationInfo!!.metaData = Bundle().apply {
            appId?.let { putString(BriraRixConfiguration.APPLICATION_ID_KEY, it) }
        }
        activity = Robolectric.buildActivity(Activity::class.java, intent).setup().get()
    }

    /** Runs the main looper until [done], or fails after about five seconds. */
    fun idleUntil(done: () -> Boolean) {
        // 250 rounds with 20 ms sleeps give roughly five seconds. The check follows each idle, so
        // a condition that is already met costs one idle and no sleep. The sleeps give work on
        // other threads, such as the gRPC server, time to post back.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("Timed out")
    }

    /** Initializes BriraRixAds on [activity] and waits for onInitialized. */
    fun initialize() {
        var initialized = false
        BriraRixAds.initialize(activity) { initialized = true }
        idleUntil { initialized }
    }

    fun close() {
        server.stop()
    }

    companion object {
        val PRICES = mapOf(
                "interstitial-waterfall" to 1.0,
                "interstitial-bid-low" to 2.0,
                "interstitial-bid-high" to 3.0,
                "rewarded-waterfall" to 1.5,
                "banner-waterfall" to 0.5
        )

        /** Stops the singleton of an earlier test and forgets it and what its companion stored. */
        private fun resetBriraRixAds() {
            // The old instance is stopped before its static field is nulled, so nothing from a
            // previous test keeps running unreferenced.
            BriraRixAds.stop()
            for (name in listOf("instance", "_bannerListener", "_rewardedListener", "_interstitialListener")) {
                BriraRixAds::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
            }
            for (name in listOf("_hasGdprConsent", "_userCantGiveGDPRConsent", "_isApplicationChildDirected")) {
                BriraRixAds::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(null, false)
            }
            // These two lists are emptied in place rather than replaced.
            for (name in listOf("_analytics", "_policies")) {
                (BriraRixAds::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as MutableList<*>).clear()
            }
            // Restores the default provider so that a paying user from one test does not carry
            // into the next.
            BriraRixAds.updateUserTypeProvider(com.brirarix.libs.ads.core.DefaultUserTypeProvider())
        }
    }
}
