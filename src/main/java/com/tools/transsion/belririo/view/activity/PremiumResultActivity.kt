/*
 * Shows the outcome of a premium purchase order. The launching intent supplies an order id and a
 * session id. onCreate stores them, binds the layout to PremiumResultActivityViewModel, wires its
 * callback and payResult observer, then asks the view model to check the order status. Plan name
 * and plan id are resolved lazily at that call. Analytics events tagged with the session id are
 * logged when a session extra arrives and on back press.
 */
package com.tools.transsion.belririo.view.activity

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.binding.PremiumResultBinding
import com.tools.transsion.base.network.model.req.PremiumOrderReqModel
import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel
import app.resource.LayoutRes
import app.belririo.callbacks.ConfirmActionFunction
import ui.ActivityResultHandler
import app.belririo.callbacks.PremiumCheckoutAction
import app.belririo.callbacks.PremiumMultiAction
import app.belririo.callbacks.PremiumResultBaseActivity
import app.belririo.callbacks.PremiumRestoreAction
import util.ActivityUtils

class PremiumResultActivity : PremiumResultBaseActivity() {

    private val viewModel: PremiumResultActivityViewModel by viewModels()

    lateinit var binding: PremiumResultBinding

    /**
     * Both ids start empty and stay empty if the intent carries no matching extra, so the status
     * check can receive an empty order id.
     */
    private var orderId: String = ""
    internal var sessionId: String = ""

    /**
     * Each lazy runs its action only on the first read of value, then caches the result cast to
     * String?.
     */
    private val lazyPlanId: Lazy<String?> = lazy { PremiumMultiAction(this, 1)() as String? }
    private val lazyPlanName: Lazy<String?> = lazy { PremiumCheckoutAction(this, 1)() as String? }
    private val lazyPrice: Lazy<String?> = lazy { PremiumRestoreAction(this, 2)() as String? }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        val tracker = Analytics.AnalyticsTracker.getInstance()
        tracker.setCommonParams(sessionId, "self_session")
        tracker.logEvent("paynicorn_process_click_close")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtils.makeStatusBarTransparent(this)
        // Must come before the status check below, or orderId and sessionId would still be empty.
        handleIntent(intent)
        binding = DataBindingUtil.setContentView<PremiumResultBinding>(this, LayoutRes.activity_premium_result).apply {
            lifecycleOwner = this@PremiumResultActivity
            setViewModel(this@PremiumResultActivity.viewModel)
        }
        viewModel.callback = ConfirmActionFunction(this, 3)::invoke
        viewModel.apply {
            payResult.observe(
                this@PremiumResultActivity,
                ActivityResultHandler(this@PremiumResultActivity, 1)
            )
        }
        // Runs once per creation; onNewIntent updates the fields but does not repeat this check.
        viewModel.checkGooglePayOrderStatus(
            PremiumOrderReqModel(this@PremiumResultActivity.orderId),
            this@PremiumResultActivity.lazyPlanName.value,
            this@PremiumResultActivity.lazyPlanId.value,
            this@PremiumResultActivity.sessionId
        )
    }

    override fun onDestroy() {
        binding.ivAnim.cancelAnimation()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        // A missing extra leaves the previously stored value unchanged.
        intent.getStringExtra("orderId")?.let {
            orderId = it
        }
        intent.getStringExtra("self_session")?.let {
            sessionId = it
            val tracker = Analytics.AnalyticsTracker.getInstance()
            tracker.setCommonParams(sessionId, "self_session")
            // The show event fires each time an intent carries a session extra, including one
            // delivered through onNewIntent.
            tracker.logEvent("paynicorn_process_show")
        }
    }

    private companion object {
        const val DEFAULT_FLAG = 0
    }
}
