/*
 * Each test sets the back end's ad config with AdBackend.serve, then starts the app with
 * AdBackend.startApp, which returns only once the splash has stored that config, so serve must
 * come first. The test then reads the gate from AdConfig and from one ad scene, which shows the
 * same state. Users are set up through shared preferences, shown ads or a paid order. Every test
 * ends by resetting TestAdConfig and stopping the back end.
 */
package ad.config

import ad.scene2.DisconnectInterstitialScene
import ad.scene2.OvertimeVideoAd
import android.os.Looper
import app.common.UserSession
import app.resource.AdBackend
import app.resource.AppBackend
import backend.Backend
import com.tornetra.mediation.ad.TestAdConfig
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.viewmodel.activity.CreateOrderJob
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3
import com.tools.transsion.belririo.viewmodel.activity.QueryUserJob
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Start
import java.time.Duration

/** The ad gate (AdConfig.switchState) as the back end's ad config and the user's state set it. */
@RunWith(RobolectricTestRunner::class)
class AdConfigTest {
    /**
     * Runs after every test, even a failing one, so the next test starts with TestAdConfig's
     * defaults, including the fill that premiumUserGetsNoAd turns on, and with no back end
     * running.
     */
    @After
    fun stop() {
        TestAdConfig.reset()
        Backend.stop()
    }

    /**
     * This is a getter, so each read asks AdConfig again and an assert made after shows or a
     * payment sees the gate as it is at that moment.
     */
    private val gate get() = AdConfig.instance.switchState

    @Test
    fun backEndSwitchClosesAllAds() {
        // The core switch is off while the cap (999) and the guard (0) stay at serve's defaults,
        // so only the switch can close the gate.
        AdBackend.serve(adSwitch = false)
        AdBackend.startApp()
        assertEquals("ads_close", gate)
        assertEquals("ads_close", DisconnectInterstitialScene.instance.switchState)
    }

    @Test
    fun dailyCapLimitsAds() {
        // With a cap of 2, the gate is still open at the start and two shows are enough to reach
        // the limit.
        AdBackend.serve(adDayNum = 2)
        AdBackend.startApp()
        assertEquals("switch_open", gate)
        // Two ads shown today, as the app's ad listener counts a show.
        repeat(2) { TStatusSaverADListener("5", "", "interstitial").onShow(0, "") }
        assertEquals("ad_frequency_limit", gate)
        assertEquals("ad_frequency_limit", DisconnectInterstitialScene.instance.switchState)
    }

    @Test
    fun newUserProtectedForGuardTime() {
        // The app's first-launch draw, fixed here to a lucky user; the back end guards new users for 24 hours.
        SharePreferenceUtil.setParam(MainApplication.instance, "ad_config_sp_name", "lucky_user", 1)
        // The guard time is given in hours, and the scene JSON is passed into sceneConf exactly as
        // written.
        AdBackend.serve(guardTime = 24, scenes = listOf("""{"sceneId":1,"startLoading":true}"""))
        AdBackend.startApp()
        // A launch past the first open records the user's first active time on the splash.
        Start.startApp()
        assertEquals("new_user_protection", gate)
        assertEquals("new_user_protection", OvertimeVideoAd.instance.switchState)
    }

    @Test
    fun premiumUserGetsNoAd() {
        AdBackend.serve()
        TestAdConfig.fill = true
        // The last screen reached by the launcher chain is cast to MainActivity, whose fragments
        // and interstitial call are used below.
        val main = AdBackend.startApp().last().activity as MainActivity
        val repo = MainApplication.instance.appComponent.api
        assertTrue(AppBackend.login(repo))
        val premium = PremiumViewModel3(repo)
        // The order goes through the app's own view model and job, the back end marks it paid, and
        // the user query then reads the new plan into UserSession.
        runBlocking { CreateOrderJob(premium, PremiumCreatOrderReqModel("g-month", "5.99", "USD", "paynicorn", "5.99", "US"), "s").run() }
        assertTrue(Backend.markPaid(premium.orderResult.value!!.orderId!!))
        runBlocking { QueryUserJob(true, premium).run() }
        assertEquals("2", UserSession.vipStatusState.value)

        assertEquals("vip", gate)
        assertEquals("vip", OvertimeVideoAd.instance.switchState)
        // Neither the add-time video nor the disconnect interstitial opens an ad.
        val home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<HomeFragment>().single()
        home.binding.header.addTimeLayout.performClick()
        runBlocking { main.showInterstitialAd() }
        // Advances the main looper by one second of clock, so any activity that the click or the
        // interstitial call would start has been started before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
