package com.tools.transsion.belririo.view.activity

import android.os.Looper
import android.view.ViewGroup
import androidx.core.view.children
import androidx.test.platform.app.InstrumentationRegistry
import com.tornetra.mediation.ad.TSplashView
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
import org.robolectric.shadows.ShadowLog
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

    /** On a later cold start, during the splash's loading animation, the home's bottom native ad (scene 3) is preloaded when none is cached, and its result is reported. */
    @Test
    fun coldStartPreloadsHomeNativeAd() {
        AdBackend.serve(scenes = listOf("""{"sceneId":1,"startLoading":true}"""))
        AdBackend.startApp()
        ShadowLog.clear()
        Start.startApp()
        assertTrue(ShadowLog.getLogsForTag("tool").any {
            it.msg.startsWith("Analytics:ad_request_result") && " slot_id=3 " in it.msg && " type=pre_request " in it.msg
        })
    }

    /** The hot start: the open ad loaded with the screen shows over it when the app comes back from the background, then leaves. */
    @Test
    fun hotStartShowsOpenAdOverTheScreen() {
        // The hot start's own ad slot (none of the cold start's loads fill it).
        AdBackend.serve(scenes = listOf("""{"sceneId":2,"advId":"hot_start"}"""))
        TestAdConfig.fill = true
        val screens = AdBackend.startApp()
        val main = screens.last().activity as MainActivity
        val lifecycle = InstrumentationRegistry.getInstrumentation()
        val adViews = { (main.window.decorView as ViewGroup).children.filterIsInstance<TSplashView>().toList() }
        assertTrue(main.adManager.splashAd.splashAd!!.hasAd())
        // The app goes to the background and comes back.
        screens.forEach { lifecycle.callActivityOnPause(it.activity); lifecycle.callActivityOnStop(it.activity) }
        lifecycle.callActivityOnRestart(main)
        lifecycle.callActivityOnStart(main)
        lifecycle.callActivityOnResume(main)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.adManager.splashAd.shown)
        assertTrue(adViews().single().isShown)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TestAdConfig.splashDurationMillis))
        assertTrue(adViews().isEmpty())
    }
}
