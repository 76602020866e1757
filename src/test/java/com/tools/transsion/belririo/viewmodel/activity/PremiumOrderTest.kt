/*
 * Drives one premium order from start to finish against the back end. PremiumViewModel3 creates
 * the order, and the result page's view model polls it while it is still unpaid. The back end then
 * marks it paid, and the belririo: deep link opens PremiumResultActivity, which finishes itself
 * after showing the success toast. After each QueryUserJob the test reads
 * UserSession.vipStatusState, and "2" is the value it expects only once the order is paid.
 */
package com.tools.transsion.belririo.viewmodel.activity

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.api.PremiumApiService
import app.common.UserSession
import app.resource.AppBackend
import app.resource.StringResources
import app.resource.ViewIds
import backend.Backend
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.req.PremiumOrderReqModel
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.PremiumResultActivity
import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel.PayResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumOrderTest {
    @After
    fun stop() = Backend.stop()

    /**
     * A created order polls as not paid and leaves the user free; once paid, the pay page's belririo: redirect opens the
     * result page, which polls it paid, shows the success and closes, and the user is premium.
     */
    @Test
    fun orderStaysUnpaidUntilPaidThenUserIsPremium() {
        val repo = AppBackend.start()
        // Login is asserted first so that a failed sign-in stops the test here rather than in a
        // later job that uses this repo.
        assertTrue(AppBackend.login(repo))
        val premium = PremiumViewModel3(repo)
        val request = PremiumCreatOrderReqModel("g-month", "5.99", "USD", "paynicorn", "5.99", "US")
        runBlocking { CreateOrderJob(premium, request, "session").run() }
        // Either !! fails the test with a NullPointerException if the create job left no order
        // result or no order id.
        val orderId = premium.orderResult.value!!.orderId!!

        // poll waits for any non-null result, so an unpaid order must still produce one: FAILED
        // rather than null.
        assertEquals(PayResult.FAILED, poll(repo, orderId))
        runBlocking { QueryUserJob(true, premium).run() }
        assertNotEquals("2", UserSession.vipStatusState.value)

        assertTrue(Backend.markPaid(orderId))
        val app = MainApplication.instance
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("belririo://app.example/premiumResult"))
            .setPackage(app.packageName).putExtra("orderId", orderId)
        // Resolving through the package manager checks the manifest's mapping of the URI, so the
        // test covers the link and not only the class.
        assertEquals(PremiumResultActivity::class.java.name, app.packageManager.resolveActivity(redirect, 0)?.activityInfo?.name)
        val page = Robolectric.buildActivity(PremiumResultActivity::class.java, redirect).setup().get()
        // Runs the main looper until the page finishes; the toast is read only after that, so it
        // is the one the page showed.
        AppBackend.runMainUntil { page.isFinishing }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(ViewIds.toast_msg)
        assertEquals(app.getString(StringResources.dialog_pay_success_title), toast.text.toString())
        runBlocking { QueryUserJob(true, premium).run() }
        assertEquals("2", UserSession.vipStatusState.value)
    }

    /** The pay result page's status poll of [orderId]. */
    private fun poll(repo: PremiumApiService, orderId: String): PayResult? {
        // A fresh view model on each call means a payResult left by an earlier poll cannot satisfy
        // the wait below.
        val viewModel = PremiumResultActivityViewModel(repo)
        viewModel.checkGooglePayOrderStatus(PremiumOrderReqModel(orderId), "g-month", "premium", "session")
        AppBackend.runMainUntil { viewModel.payResult.value != null }
        return viewModel.payResult.value
    }
}
