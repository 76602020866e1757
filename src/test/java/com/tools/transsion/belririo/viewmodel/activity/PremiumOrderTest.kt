package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.common.UserSession
import app.resource.AppBackend
import backend.Backend
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.req.PremiumOrderReqModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel.PayResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PremiumOrderTest {
    @After
    fun stop() = Backend.stop()

    /** A created order polls as not paid and leaves the user free; once paid, it polls paid and the user is premium. */
    @Test
    fun orderStaysUnpaidUntilPaidThenUserIsPremium() {
        val repo = AppBackend.start()
        assertTrue(AppBackend.login(repo))
        val premium = PremiumViewModel3(repo)
        val request = PremiumCreatOrderReqModel("g-month", "5.99", "USD", "paynicorn", "5.99", "US")
        runBlocking { CreateOrderJob(premium, request, "session").run() }
        val orderId = premium.orderResult.value!!.orderId!!

        assertEquals(PayResult.FAILED, poll(repo, orderId))
        runBlocking { QueryUserJob(true, premium).run() }
        assertNotEquals("2", UserSession.vipStatusState.value)

        assertTrue(Backend.markPaid(orderId))
        assertEquals(PayResult.SUCCESS, poll(repo, orderId))
        runBlocking { QueryUserJob(true, premium).run() }
        assertEquals("2", UserSession.vipStatusState.value)
    }

    /** The pay result page's status poll of [orderId]. */
    private fun poll(repo: PremiumApiService, orderId: String): PayResult? {
        val viewModel = PremiumResultActivityViewModel(repo)
        viewModel.checkGooglePayOrderStatus(PremiumOrderReqModel(orderId), "g-month", "premium", "session")
        AppBackend.runMainUntil { viewModel.payResult.value != null }
        return viewModel.payResult.value
    }
}
