/*
 * Each test sets an A/B group and the stored dates or flags, calls the router, and reads which
 * activity it started. UserSession and the preferences outlive the application, so setUp resets
 * them to a free user with no cooling-down window and no chance. Times are in milliseconds,
 * compared with the wall clock.
 */
package com.tools.transsion.belririo.util

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.adconfig.AdPrefs
import app.common.UserSession
import app.resource.AppBackend
import backend.Backend
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.MainApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Which premium page the router opens for the home screen's premium entry (and the notices that use it). */
@RunWith(RobolectricTestRunner::class)
class PremiumPhaseRouterTest {
    private lateinit var app: Application
    /**
     * The lifecycle is never moved past its initial state, and the router is given it as it is.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Before
    fun setUp() {
        AppBackend.start()
        app = MainApplication.instance
        // These values outlive each test's application, so every test starts as a free user with
        // no window and no unused chance.
        UserSession.vipStatusState.value = "0"
        UserSession.premiumCoolingDownState.value = ""
        UserSession.userStore.encode(CHANCE, false)
    }

    @After
    fun stop() = Backend.stop()

    /** Outside A/B group 3 the new-user offer runs 24 h from its first show (stamped once), then the normal page. */
    @Test
    fun outsideGroup3TheNewUserOfferLastsOneDayFromItsFirstShow() {
        AdPrefs.abTestGroup = 2
        assertEquals("PremiumPhaseNewUserActivity", route())
        // The first route stores the show time, and the 24-hour window is counted from it.
        assertTrue(showTime() > 0L)

        val shown23hAgo = System.currentTimeMillis() - 23 * HOUR
        SharePreferenceUtil.setParam(app, "new_user_config_name", "new_user_discount_show_time", shown23hAgo)
        assertEquals("PremiumPhaseNewUserActivity", route())
        // At 23 hours the offer still shows, and the stored time stays as it is, which shows the
        // stamp is written only once.
        assertEquals(shown23hAgo, showTime())

        // At 25 hours the window has passed, so the router falls back to the normal page.
        SharePreferenceUtil.setParam(app, "new_user_config_name", "new_user_discount_show_time", System.currentTimeMillis() - 25 * HOUR)
        assertEquals("PremiumPhaseNormalActivity", route())
    }

    /** Group 3: Phase3, unless a cooling-down chance opens (once) a 48 h window in which Phase4 shows. */
    @Test
    fun group3CoolingDownChanceOpensATwoDayPhase4Window() {
        AdPrefs.abTestGroup = 3
        assertEquals("PremiumPhase3Activity", route())

        UserSession.userStore.encode(CHANCE, true)
        val now = System.currentTimeMillis()
        assertEquals("PremiumPhase4Activity", route())
        val end = UserSession.premiumCoolingDownState.value.toLong()
        // The end date is now plus 48 hours, with 5 seconds allowed for the time between reading
        // now and the route storing the end.
        assertTrue(end - now in 48 * HOUR..48 * HOUR + 5_000L)
        assertEquals(end.toString(), UserSession.userStore.decodeString("key_premium_cooling_down_end_date", ""))
        // The default of true can only come back false if the route stored false, so this shows
        // the chance was used up.
        assertFalse(UserSession.userStore.decodeBool(CHANCE, true))

        assertEquals("PremiumPhase4Activity", route())
        // Moving the end date 1 ms into the past closes the window, and without a chance the
        // router returns to Phase3.
        UserSession.premiumCoolingDownState.value = (System.currentTimeMillis() - 1L).toString()
        assertEquals("PremiumPhase3Activity", route())
    }

    /**
     * Taking nextStartedActivity also removes it, so each call sees only what its own route
     * started, or null if nothing was started.
     */
    private fun route(): String? {
        PremiumPhaseRouter.launchPremiumPhase(owner, app, "homepage")
        return shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')
    }

    private fun showTime() =
        SharePreferenceUtil.getParam(app, "new_user_config_name", "new_user_discount_show_time", 0L) as Long

    private companion object {
        const val CHANCE = "key_premium_cooling_down_chance"
        const val HOUR = 3_600_000L
    }
}
