/*
 * Runs ExampleGameActivity under Robolectric, which stands in for the device. It does the host's
 * part only: the configuration server and ad network stand-ins, and the app id the app's manifest
 * would hold. Not named *Test, so the default test run skips it; run it with
 * mvn -B test -Dtest=ExampleRunner -Dsurefire.failIfNoSpecifiedTests=false
 */
package com.eldatec.example

import android.os.Bundle
import android.os.Looper

import com.brirarix.libs.ads.core.domain.configuration.BriraRixConfiguration
import com.brirarix.libs.ads.core.infrastructure.providers.ProviderFactory
import com.brirarix.stubs.AdNetworkStandIn
import com.brirarix.stubs.ConfigurationServerStandIn

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Robolectric runner supplies the Android classes the activity and the SDK need, without a
 * device.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleRunner {
    @Test
    fun run() {
        // Started before anything else and stopped in finally, so the server goes down even when
        // the wait below fails the test.
        val server = ConfigurationServerStandIn().start()
        try {
            ProviderFactory.providers["standin"] = AdNetworkStandIn(mapOf(
                    "interstitial-waterfall" to 1.0,
                    "rewarded-waterfall" to 1.5,
                    "banner-waterfall" to 0.5
            ))
            val application = RuntimeEnvironment.getApplication()
            // Writes the application id into the manifest meta-data Robolectric keeps for this
            // package, where an app would declare it.
            shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName)
                    .applicationInfo!!.metaData = Bundle().apply {
                putString(BriraRixConfiguration.APPLICATION_ID_KEY, "game-app")
            }

            val game = Robolectric.buildActivity(ExampleGameActivity::class.java).setup().get()
            // The configuration arrives on a gRPC thread; the ads then show on the main looper.
            repeat(250) {
                // Each of up to 250 rounds runs what is queued on the main looper and then sleeps
                // 20 ms, so the wait lasts about 5 s.
                shadowOf(Looper.getMainLooper()).idle()
                // A banner event of either kind, shown or failed, ends the wait with success.
                if (game.adEvents.any { it.startsWith("banner") }) return
                Thread.sleep(20)
            }
            error("No banner event within 5 s; received: ${game.adEvents}")
        } finally {
            server.stop()
        }
    }
}
