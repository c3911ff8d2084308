/*
 * Checks that WildlifeAdsBuilder hands a game's settings into BriraRixAds. These settings are the
 * listeners, the consent flags, the game policies, the game's analytics and the user type. setUp
 * gives each test a fresh TestHost. buildAndInitialize then configures the builder the way a game
 * would and waits for onInitialized. Each test shows ads by tag and compares what GameRecorder
 * heard, what AdNetworkStandIn received, how many events reached Topaz and what the configuration
 * server was asked.
 */
package com.eldatec.libs.wildlifeads

import android.content.Context
import android.os.Looper

import com.brirarix.ads.BannerContainer
import com.brirarix.ads.BriraRixAds
import com.brirarix.ads.GameRecorder
import com.brirarix.ads.TestHost
import com.brirarix.libs.ads.core.domain.configuration.AdType
import com.brirarix.libs.ads.core.domain.policies.AdPolicy
import com.brirarix.libs.ads.core.domain.regulations.RegulationsConsentStatus
import com.brirarix.libs.ads.core.domain.session.UserTypeProvider
import com.eldatec.libs.analytics.AnalyticsManager
import com.eldatec.libs.wildlifeads.core.onetimead.OneTimeAdPolicy
import com.eldatec.libs.wildlifeads.core.onetimead.OneTimeAdRepoInSharedPreferences
import com.eldatec.libs.wildlifeads.core.onetimead.OneTimeAdRepoWithCache
import com.localytics.android.TopazClient

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WildlifeAdsBuilderTest {
    private lateinit var host: TestHost
    /**
     * The lazy delegate is needed because JUnit builds the test object before setUp assigns host.
     * A plain initializer would touch host too early.
     */
    private val banner by lazy { BannerContainer(host.activity) }

    /** The game's listeners; what they heard, in order. */
    private val listener = GameRecorder()
    private val heard = listener.calls

    @Before
    fun setUp() {
        host = TestHost()
    }

    @After
    fun tearDown() = host.close()

    /** Sets the SDK up as a game does, and waits for onInitialized. */
    private fun buildAndInitialize(paying: Boolean = false, gamePolicies: List<AdPolicy> = listOf()) {
        var initialized = false
        // Topaz is enabled on the game's analytics, so the tests can count events through
        // TopazClient.getInfo.
        val analytics = AnalyticsManager.init(host.activity, "my-game").withTopaz(true).finishInit()
        val userType = object : UserTypeProvider {
            override fun isPayingUser() = paying
        }
        WildlifeAdsBuilder(host.activity, "my-game", analytics, userType)
                .withInterstitialListener(listener)
                .withRewardedListener(listener)
                .withBannerListener(listener)
                .withGdprConsentStatusGranted(true)
                .withIsCoppaCompliant(true)
                .withGamePolicies(gamePolicies)
                .buildAndInitializeSDK { initialized = true }
        host.idleUntil { initialized }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun interstitial(tag: String) = BriraRixAds.showInterstitial(host.activity, tag).also { idle() }

    /**
     * getInfo gives null while Topaz has no session, and that case counts as zero events.
     */
    private fun topazEvents() = TopazClient.getInfo("events")?.toInt() ?: 0

    @Test
    fun buildAndInitializeSdkHandsTheGameSettingsToBriraRixAds() {
        val asked = mutableListOf<String>()
        buildAndInitialize(gamePolicies = listOf(object : AdPolicy {
            // This policy allows every ad but records each question as "TYPE tag", so the test
            // sees exactly which shows consulted the game's policies.
            override fun canShow(adType: AdType, tag: String) = true.also { asked += "$adType $tag" }
        }))
        assertTrue(host.network.consents.isNotEmpty())
        // Converting to a set checks that the state given at initialize and every later update all
        // equal the one value built from the two flags set on the builder.
        assertEquals(setOf(RegulationsConsentStatus(true, false, true)), host.network.consents.toSet())

        // Idling first lets events from initialization reach Topaz before the baseline is read, so
        // only events from the three shows are counted.
        idle()
        val topazBefore = topazEvents()
        val published = mutableListOf<String>()
        // The subscription is disposed before the assertions, so only domain events published by
        // these shows are collected.
        val events = BriraRixAds.getDomainEventsObservable().subscribe { published += it.name }
        interstitial("level_start")
        BriraRixAds.showRewarded(host.activity, "shop")
        BriraRixAds.showBanner(host.activity, banner, "menu")
        idle()
        events.dispose()

        // The rewarded sequence has the reward between shown and closed, which is the order in
        // which AdNetworkStandIn's ad reports them.
        assertEquals(listOf("interstitial shown level_start", "interstitial closed level_start",
                "rewarded shown shop", "rewarded shop", "rewarded closed shop", "banner shown menu"), heard)
        assertEquals(listOf("INTERSTITIAL level_start", "REWARDED shop", "BANNER menu"), asked)
        // Each domain event goes to Topaz twice: through the SDK's own analytics and the game's.
        assertEquals(topazBefore + 2 * published.size, topazEvents())
        // The banner was shown last, so its event is the last one Topaz recorded.
        assertEquals("banner_shown", TopazClient.getInfo("last_event"))
    }

    @Test
    fun aOneTimePlacementShowsOnceEvenAcrossProcesses() {
        buildAndInitialize()
        // Across two rounds, level_end is shown only the first time while level_start is shown
        // both times, giving the three entries below.
        repeat(2) {
            interstitial("level_end")
            interstitial("level_start")
        }
        assertEquals(listOf("level_end", "level_start", "level_start"),
                heard.filter { it.startsWith("interstitial shown") }.map { it.substringAfterLast(' ') })

        // A new process reads what the preferences kept.
        val prefs = host.activity.getSharedPreferences("my-game", Context.MODE_PRIVATE)
        // The preferences file is named after the game id given to the builder. A new cache over
        // it has nothing in memory, so its answers come from what was stored.
        val policy = OneTimeAdPolicy(OneTimeAdRepoWithCache(OneTimeAdRepoInSharedPreferences(prefs)))
        assertFalse(policy.canShow(AdType.INTERSTITIAL, "level_end"))
        assertTrue(policy.canShow(AdType.INTERSTITIAL, "level_start"))
    }

    @Test
    fun aPayingUserGetsRewardedAdsOnly() {
        buildAndInitialize(paying = true)
        interstitial("level_start")
        BriraRixAds.showBanner(host.activity, banner, "menu")
        BriraRixAds.showRewarded(host.activity, "shop")
        idle()

        // For a paying user, the interstitial and the banner produce no callbacks at all, while
        // the rewarded ad runs in full.
        assertEquals(listOf("rewarded shown shop", "rewarded shop", "rewarded closed shop"), heard)
        assertEquals(0, banner.childCount)
        // The user type reaches the server as "paying" in the most recent configuration request.
        assertEquals("paying", host.server.requests.last().userType)
    }
}
