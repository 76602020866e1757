package com.tools.transsion.belririo.view.activity

import android.os.Looper
import app.resource.AdBackend
import backend.Backend
import com.tornetra.mediation.ad.TestAdConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Start
import java.time.Duration

/** The splash ad of a cold start: none on the very first open; on a later cold start it is shown, then closes, and the app goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashAdTest {
    @After
    fun stop() {
        TestAdConfig.reset()
        Backend.stop()
    }

    @Test
    fun coldStartShowsSplashAdThenClosesIntoMain() {
        // The back end turns on the splash scene's loading animation, during which the ad is shown.
        AdBackend.serve(scenes = listOf("""{"sceneId":1,"startLoading":true}"""))
        TestAdConfig.fill = true
        val first = AdBackend.startApp()
        assertFalse((first.first().activity as SplashActivity).adHelper.splashAd.shown)

        val screens = Start.startApp()
        val splash = screens.first().activity as SplashActivity
        assertTrue(splash.adHelper.splashAd.shown)
        assertEquals(MainActivity::class.java, screens.last().activity.javaClass)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TestAdConfig.splashDurationMillis))
        assertTrue(splash.adHelper.splashAd.isDismissed)
        assertEquals(0, splash.binding!!.splashView.childCount)
    }
}
