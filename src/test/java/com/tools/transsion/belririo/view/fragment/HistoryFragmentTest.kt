/*
 * Checks the purchase history page's rows against orders created on the back end. The test logs
 * in, opens the page with no orders and expects the empty view, then goes back. It then creates
 * two orders through the premium view model's create-order job, marks only the first paid, reopens
 * the page and expects one row per order. openHistory and back each wait until the fragment list
 * shows the page arriving or leaving. rows reads the shown rows straight from the view tree.
 * Backend.stop runs after each test.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.resource.AppBackend
import backend.Backend
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.viewmodel.activity.CreateOrderJob
import com.tools.transsion.belririo.viewmodel.activity.PremiumViewModel3
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Start

/** The purchase history page: the user's orders as the back end lists them. */
@RunWith(RobolectricTestRunner::class)
class HistoryFragmentTest {
    @After
    fun stop() = Backend.stop()

    /**
     * With no orders the page says so; each order of the user then shows with its name, price and status. Back
     * returns to home.
     */
    @Test
    fun historyShowsOrdersFromBackEnd() {
        val main = Start.startApp().last().activity as FragmentActivity
        val repo = MainApplication.instance.appComponent.api
        assertTrue(AppBackend.login(repo))
        openHistory(main)
        // The list loads asynchronously, so the test waits for the empty view before asserting on
        // it and on the hidden progress indicator.
        AppBackend.runMainUntil { main.findViewById<View>(R.id.no_servers_found_ll).isShown }
        assertTrue(main.findViewById<View>(R.id.no_servers_found_ll).isShown)
        assertFalse(main.findViewById<View>(R.id.progress_indicator).isShown)
        back(main)

        val premium = PremiumViewModel3(repo)
        runBlocking { CreateOrderJob(premium, PremiumCreatOrderReqModel("g-week", "1.99", "USD", "paynicorn", "1.99", "US"), "s").run() }
        // The first order's id is read right after its own job, while orderResult holds that
        // order; marking it paid is what later makes the rows read "Paid" and "Unpaid".
        assertTrue(Backend.markPaid(premium.orderResult.value!!.orderId!!))
        runBlocking { CreateOrderJob(premium, PremiumCreatOrderReqModel("g-month", "5.99", "USD", "paynicorn", "5.99", "US"), "s").run() }

        openHistory(main)
        AppBackend.runMainUntil { rows(main).size == 2 }
        // The rows are compared as a set, so their order on screen does not matter. Each string is
        // the title, money and status joined by spaces, as rows builds it.
        assertEquals(setOf("1 Week \$1.99 Paid", "1 Month \$5.99 Unpaid"), rows(main).toSet())
        assertFalse(main.findViewById<View>(R.id.no_servers_found_ll).isShown)
        back(main)
    }

    /** No control of the app opens the page (see the report); the home screen's action does. */
    private fun openHistory(main: FragmentActivity) {
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        nav.navController.navigate(R.id.action_homeFragment_to_historyFragment)
        // Navigation is asynchronous, so this waits until HistoryFragment appears in the
        // activity's fragment names.
        AppBackend.runMainUntil { "HistoryFragment" in Start.fragments(main) }
    }

    private fun back(main: FragmentActivity) {
        main.findViewById<View>(R.id.iv_back).performClick()
        AppBackend.runMainUntil { "HistoryFragment" !in Start.fragments(main) }
        // The fragment list is the assertion message, so a failure shows which fragments were
        // present.
        assertTrue(Start.fragments(main).toString(), "HomeFragment" in Start.fragments(main))
    }

    /** The visible history rows: title, amount and status. */
    private fun rows(main: FragmentActivity): List<String> = ServersFragmentTest.views(main.window.decorView)
        .filter { it.id == R.id.tv_status && it.isShown && (it.parent.parent as View).id == R.id.servers_rv }
        .map { status ->
            val row = status.parent as View
            // A status view counts only if its grandparent is servers_rv, so the row is its
            // parent. The row's three texts become one string, e.g. "1 Week $1.99 Paid".
            listOf(R.id.tv_title, R.id.tv_money, R.id.tv_status).joinToString(" ") { row.findViewById<TextView>(it).text }
        }
}
