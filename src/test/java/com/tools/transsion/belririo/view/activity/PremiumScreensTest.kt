package com.tools.transsion.belririo.view.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.common.UserSession
import app.resource.AppBackend
import backend.Backend
import com.google.gson.JsonArray
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.fragment.DrawerScreens.click
import com.tools.transsion.belririo.view.fragment.DrawerScreens.idle
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Start

/** The premium pages as the home screen and the drawer open them, with the back end's plans and an unpaid purchase. */
@RunWith(RobolectricTestRunner::class)
class PremiumScreensTest {
    @After
    fun stop() = Backend.stop()

    /**
     * Home's premium entry (an expired user sees it) opens the new-user offer with the back end's plan; Continue
     * creates an order that the pay SDK leaves unpaid: the button comes back, no result page, the user stays free.
     */
    @Test
    fun homeEntryOpensTheOfferAndAPurchaseEndsUnpaid() {
        val main = openMain()
        UserSession.vipStatusState.value = "1"
        idle()
        val home = (main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        home.binding.ivPremium.performClick()
        val offer = Robolectric.buildActivity(PremiumPhaseNewUserActivity::class.java, started(main)).setup().get()
        AppBackend.runMainUntil { offer.binding.discountPriceText.text.isNotEmpty() }
        assertEquals("\$2.99/month", offer.binding.discountPriceText.text.toString())

        idle()
        offer.binding.premiumActionLayout.performClick()
        assertEquals(View.VISIBLE, offer.binding.premiumActionLoading.visibility)
        AppBackend.runMainUntil { offer.binding.premiumActionText.visibility == View.VISIBLE }
        assertEquals("n-month", offer.viewModel.createOrderRequest?.goodsId)
        assertEquals(View.GONE, offer.binding.premiumActionLoading.visibility)
        assertTrue(offer.binding.premiumActionLayout.isClickable)
        assertNull(shadowOf(offer).nextStartedActivity)
        assertNotEquals("2", UserSession.vipStatusState.value)
    }

    /**
     * The drawer's upgrade entry opens the premium screen with the back end's plans; Continue puts the spinner in
     * place of the button's label (the agreement link stays) and hands the order's pay page to the main screen,
     * which shows it and lets a link naming the app's scheme only in its query load in the page.
     */
    @Test
    fun drawerEntryOpensThePremiumScreenWithThePlans() {
        val main = openMain()
        val drawer = main.supportFragmentManager.findFragmentById(R.id.nav_view_container) as NavigationFragment
        drawer.binding.vipUpgradeBinding.root.performClick()
        val premium = Robolectric.buildActivity(PremiumActivity::class.java, started(main)).setup().get()
        AppBackend.runMainUntil { prices(premium).isNotEmpty() }
        assertEquals(listOf("\$1.99", "\$5.99", "\$39.99"), prices(premium))

        idle()
        premium.binding.contentRoot.performClick()
        assertEquals(View.VISIBLE, premium.binding.loadingBar.visibility)
        assertEquals(View.GONE, premium.binding.actionText.visibility)
        assertEquals(View.VISIBLE, premium.binding.titleText.visibility)
        AppBackend.runMainUntil { premium.isFinishing }
        val pay = shadowOf(premium).nextStartedActivity
        assertEquals("pay_webview", pay.getStringExtra("internal_action"))
        assertTrue(pay.getStringExtra("url")!!.endsWith("/pay/" + pay.getStringExtra("orderId")))

        // The main screen shows the pay page; a link of it that only names the app's scheme in its query loads there.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, pay)
        val page = pay.getStringExtra("url") + "?return=belririo://pay/result"
        assertFalse(shadowOf(main.webView).webViewClient.shouldOverrideUrlLoading(main.webView, page))
        assertEquals(View.VISIBLE, main.payWebviewBinding!!.root.visibility)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    /** The new-user offer runs 24 h from its first show: the page counts down the rest, then disables its button. */
    @Test
    fun newUserOfferCountsDownThenExpires() {
        AppBackend.start()
        val app = MainApplication.instance
        val threeMinutesLeft = System.currentTimeMillis() - 24 * 3_600_000L + 180_000L
        SharePreferenceUtil.setParam(app, "new_user_config_name", "new_user_discount_show_time", threeMinutesLeft)
        val intent = Intent(app, PremiumPhaseNewUserActivity::class.java).putExtra("source", "homepage")
        val offer = Robolectric.buildActivity(PremiumPhaseNewUserActivity::class.java, intent).setup().get()
        idle(1)
        assertTrue(offer.binding.countDownText.text.toString(), offer.binding.countDownText.text.matches(Regex("00:0[23]:\\d\\d")))
        assertEquals(View.VISIBLE, offer.binding.countdownLayout.visibility)

        idle(181)
        assertEquals(View.GONE, offer.binding.countdownLayout.visibility)
        assertFalse(offer.binding.premiumActionLayout.isClickable)
        assertEquals(0.5f, offer.binding.premiumActionLayout.alpha)
    }

    /** With no new-user plan from the back end, the offer page opens without a price instead of crashing the app. */
    @Test
    fun newUserOfferWithoutPlansOpensWithoutCrash() {
        assertTrue(AppBackend.login(AppBackend.start()))
        Backend.store.data.getAsJsonObject("products").add("newUserSubscribeGoodsModelList", JsonArray())
        // What a device does with an exception on the main thread (kill the app), recorded instead.
        val crashes = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        thread.setUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            val intent = Intent(MainApplication.instance, PremiumPhaseNewUserActivity::class.java).putExtra("source", "homepage")
            val offer = Robolectric.buildActivity(PremiumPhaseNewUserActivity::class.java, intent).setup().get()
            AppBackend.runMainUntil { offer.viewModel.products.value != null }
            idle()
            assertTrue(offer.viewModel.products.value!!.isEmpty())
            assertEquals("", offer.binding.discountPriceText.text.toString())
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The normal premium page: its Privacy Policy label opens the policy; its Restore label asks the back end for the user's plan. */
    @Test
    fun normalPagePrivacyOpensThePolicyAndRestoreRestores() {
        assertTrue(AppBackend.login(AppBackend.start()))
        val app = MainApplication.instance
        val page = Robolectric.buildActivity(PremiumPhaseNormalActivity::class.java, Intent(app, PremiumPhaseNormalActivity::class.java)).setup().get()
        click(label(page, R.string.fav_privacy_policy))
        assertEquals(app.getString(R.string.privacy_link), shadowOf(page).nextStartedActivity.getStringExtra("url"))
        click(label(page, R.string.restore))
        AppBackend.runMainUntil { page.getViewModel().userResult.value != null }
        assertNotNull(page.getViewModel().userResult.value)
        assertNull(shadowOf(page).nextStartedActivity)
    }

    /** The clickable view that shows [text]: the label, or the row that holds it. */
    private fun label(page: PremiumPhaseNormalActivity, text: Int): View {
        val found = ArrayList<View>()
        page.window.decorView.findViewsWithText(found, page.getString(text), View.FIND_VIEWS_WITH_TEXT)
        var view = found.single()
        while (!view.isClickable) view = view.parent as View
        return view
    }

    private fun openMain(): MainActivity {
        val main = Start.startApp().last().activity as MainActivity
        assertTrue(AppBackend.login(MainApplication.instance.appComponent.api))
        idle()
        return main
    }

    /** The activity [main] started (the app's own intent), after the click throttles' clock. */
    private fun started(main: MainActivity): Intent {
        idle()
        return shadowOf(main).nextStartedActivity ?: shadowOf(main.application).nextStartedActivity
    }

    private fun prices(premium: PremiumActivity): List<String> {
        val list = premium.binding.productList
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.premium_item_price)?.text?.toString()?.takeIf { t -> t.isNotEmpty() }
        }
    }
}
