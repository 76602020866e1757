/*
 * Shows the discount purchase page that PremiumActivity opens when it closes with the discount
 * switch on. It reads the session id from the launching intent and sends a discount-show event. It
 * then binds the layout to its view model, registers observers and callback slots, and starts
 * loading the other goods. The session id links this page's event to the premium page that opened
 * it.
 */
package com.tools.transsion.belririo.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ads.config.ProviderFactory
import analytics.Analytics
import app.binding.ProgressBaseBinding
import app.belririo.callbacks.UiActionHandler
import app.belririo.callbacks.PremiumActionFunction
import app.belririo.callbacks.ActionThunk
import app.belririo.callbacks.HiltBaseActivity
import app.belririo.callbacks.MultiActionFunction1
import app.belririo.callbacks.UiActionHandler2
import app.base.ViewModelLaunch as ViewModelLauncher
import app.resource.LayoutRes
import com.tools.transsion.base.util.StatusBarUtil as StatusBarUtils
import com.tools.transsion.belririo.viewmodel.activity.OtherGoodsJob
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel

class PremiumDiscountActivity : HiltBaseActivity() {

    private val tag3 = "PremiumDiscountActivity"
    val logTag: String get() = tag3

    internal lateinit var binding: ProgressBaseBinding
    internal val viewModel: PremiumPurchaseViewModel by viewModels<PremiumPurchaseViewModel>()
    /**
     * lazy runs the factory only on first access and, by default, synchronises that first call
     * across threads.
     */
    internal val lazyHelper by lazy(ProviderFactory(3))

    /**
     * Set only when the intent carries "self_session"; reading it before then throws.
     */
    internal lateinit var sessionId: String

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.makeStatusBarTransparent(this)
        readSessionIntent(intent)
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium_discount)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Observers and callback slots are set before the load job starts, so its results have
        // somewhere to go.
        viewModel.products.observe(this, UiActionHandler(this, 0))
        viewModel.orderResult.observe(this, MultiActionFunction1(this, 1)::invoke)
        viewModel.onSuccessAction = ActionThunk(this, 0)::invoke
        viewModel.statusMessage.observe(this, UiActionHandler2(this, 0))
        viewModel.onErrorAction = PremiumActionFunction(this, 1)::invoke
        ViewModelLauncher.launchWithLoading(viewModel, true, { OtherGoodsJob(viewModel).run() }, 5)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reused instance takes the new session id and sends another show event.
        readSessionIntent(intent)
    }

    private fun readSessionIntent(intent: Intent) {
        intent.getStringExtra("self_session")?.let {
            sessionId = it
            val tracker = Analytics.AnalyticsTracker.create()
            tracker.addParam(sessionId, "self_session")
            tracker.send("sub_discount_show")
        }
    }


    companion object {
        private const val defaultCode = 0
    }
}
