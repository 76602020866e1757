/*
 * Checks that a watched rewarded video adds time. The test turns on ad fill, starts the app, and
 * records the remaining-time value. It clicks the add-time control, builds the rewarded activity
 * that the click started, closes the video, and tears that activity down. It then expects the
 * value to have grown by 1800.
 */
package com.tools.transsion.belririo.view.fragment

import android.os.Looper
import android.view.ViewGroup
import app.common.UserSession
import app.resource.AdBackend
import backend.Backend
import com.cloud.tornetra.sdk.common.activity.TornetraRewardedActivity
import com.tornetra.mediation.ad.TestAdConfig
import com.tools.transsion.belririo.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The home screen's add-time control: a rewarded video watched to its end adds time to the free user's remaining time. */
@RunWith(RobolectricTestRunner::class)
class HomeAddTimeAdTest {
    @After
    fun stop() {
        // TestAdConfig.fill is shared state, so it is reset here to keep later tests from seeing
        // filled ads.
        TestAdConfig.reset()
        Backend.stop()
    }

    @Test
    fun watchedRewardedVideoAddsTime() {
        AdBackend.serve()
        TestAdConfig.fill = true
        val main = AdBackend.startApp().last().activity as MainActivity
        // HomeFragment lives in a child fragment manager, so the search goes one level down.
        // single() fails if there is none or more than one.
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().single()
        // A missing or non-numeric value counts as 0.
        val before = UserSession.getSubExpiredData().value?.toLongOrNull() ?: 0L

        home.binding.header.addTimeLayout.performClick()
        // Idling runs the click's queued work, so the ad activity's start is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val adIntent = shadowOf(main).nextStartedActivity
        assertEquals(TornetraRewardedActivity::class.java.name, adIntent.component?.className)
        val ad = Robolectric.buildActivity(TornetraRewardedActivity::class.java, adIntent).setup()
        // The user closes the video (the placeholder's close control) once it has played.
        val close = (ad.get().window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0)
        close.performClick()
        ad.pause().stop().destroy()
        // One second of main-looper time runs the work the close and teardown queued, including
        // the reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // For example, before = 600 expects 2400.
        assertEquals(before + 1800, UserSession.getSubExpiredData().value?.toLongOrNull())
    }
}
