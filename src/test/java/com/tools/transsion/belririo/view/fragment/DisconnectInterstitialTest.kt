/*
 * Serves the disconnect scene (5) with a display limit of 2, lets ads fill, and starts the app to
 * reach the home fragment inside the main screen's child fragment managers. Each round preloads an
 * interstitial, triggers the disconnect, waits a second, expects the ad activity to start, then
 * runs that activity through pause, stop and destroy. A third round with an ad loaded must start
 * nothing.
 */
package com.tools.transsion.belririo.view.fragment

import android.os.Looper
import app.resource.AdBackend
import backend.Backend
import com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity
import com.tornetra.mediation.ad.TestAdConfig
import com.tools.transsion.belririo.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The interstitial after the user disconnects on the home screen, within the disconnect scene's daily display count. */
@RunWith(RobolectricTestRunner::class)
class DisconnectInterstitialTest {
    @After
    fun stop() {
        TestAdConfig.reset()
        Backend.stop()
    }

    @Test
    fun disconnectShowsInterstitialUpToDisplayCount() {
        AdBackend.serve(scenes = listOf("""{"sceneId":5,"displayNum":2}"""))
        TestAdConfig.fill = true
        val main = AdBackend.startApp().last().activity as MainActivity
        // The home fragment sits one level down, inside a child fragment manager of the main
        // screen's fragments.
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().single()

        // Each display counts once towards the day's two.
        repeat(2) {
            main.interstitialExecutor.preloadAd()
            shadowOf(Looper.getMainLooper()).idle()
            VpnStopListener(home).onDisconnectClicked()
            // The one-second wait lets a delayed show of the ad reach the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val adIntent = shadowOf(main).nextStartedActivity
            assertEquals(TAdInterstitialActivity::class.java.name, adIntent?.component?.className)
            // Closing the ad activity ends this display before the next round.
            Robolectric.buildActivity(TAdInterstitialActivity::class.java, adIntent).setup().pause().stop().destroy()
        }

        // An ad is ready again, but the day's displays are used.
        main.interstitialExecutor.preloadAd()
        shadowOf(Looper.getMainLooper()).idle()
        VpnStopListener(home).onDisconnectClicked()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
