/*
 * Shows the premium subscription page. It inflates a data-bound layout with a horizontal product
 * list, connects the view model's LiveData and callbacks to handler objects built with this
 * activity, and starts loading cached product info. On creation it broadcasts "abort_pay" and
 * records its random session id as the last pay session. The "source" extra and the session id tag
 * the show and close analytics events. Closing goes through closePage, which either opens
 * PremiumDiscountActivity or just finishes.
 */
package com.tools.transsion.belririo.view.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.Analytics
import app.activity.BaseActivity
import app.activity.makeStatusBarTransparent
import app.adapter.PremiumAdapter
import app.binding.CompareBinding
import app.common.HomeConfigStore
import app.common.ProductCache
import coroutine.launchRequest
import app.belririo.callbacks.ActionDispatcher
import app.belririo.callbacks.ActionThunk
import app.belririo.callbacks.DialogDismissAction2
import app.belririo.callbacks.MultiActionFunction0
import app.belririo.callbacks.MultiActionFunction1
import app.belririo.callbacks.PayFlowHandler
import app.belririo.callbacks.PremiumActionFunction
import app.belririo.callbacks.PremiumContinueAction
import app.belririo.callbacks.PremiumNavigationAction
import app.belririo.callbacks.PremiumPhase3BaseActivity
import app.belririo.callbacks.PremiumPhase3ProductClickHandler
import app.resource.LayoutRes
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.belririo.viewmodel.activity.LoadCachedProductInfoLambda
import com.tools.transsion.belririo.viewmodel.activity.PremiumCheckoutViewModel
import java.util.UUID

/**
 * Premium Subscription Activity.
 * Shows the subscription products and coordinates with [PremiumCheckoutViewModel].
 */
class PremiumPhase3Activity : PremiumPhase3BaseActivity() {
    private val tag4 = "PremiumActivity"
    /**
     * Assigned only by handleIntent4 when the intent has a "source" extra, and closePage reads it
     * on the discount path, so it must be set by then.
     */
    internal lateinit var source: String

    private val pageId = "4"
    /** The user status that counts as premium after a restore query. */
    val premiumStatus: String get() = pageId
    /**
     * Created once per activity instance and kept across onNewIntent, so the show event, the close
     * event and the discount page all share one id.
     */
    internal val selfSession = UUID.randomUUID().toString()

    internal lateinit var binding: CompareBinding
    val viewModel: PremiumCheckoutViewModel by viewModels()
    internal lateinit var productAdapter: PremiumAdapter

    private val animators = mutableSetOf<ObjectAnimator>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        handleIntent4(intent)

        initUI()
        initObservers()
        initCallbacks()
        viewModel.launchRequest(block = LoadCachedProductInfoLambda(viewModel))

        sendBroadcast(Intent("abort_pay"))
        HomeConfigStore.saveLastPaySessionId(selfSession)

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling finishes the activity, but closePage still runs afterwards, so
        // it can open the discount page and track the close event.
        super.onBackPressed()
        closePage()
    }

    /**
     * Initialize UI binding and list
     */
    private fun initUI() {
        binding = DataBindingUtil.setContentView<CompareBinding>(this, LayoutRes.activity_premium_phase3).apply {
            lifecycleOwner = this@PremiumPhase3Activity
            setViewModel(this@PremiumPhase3Activity.viewModel)
        }

        binding.tipList.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }

        productAdapter = PremiumAdapter()
        productAdapter.listener = PremiumPhase3ProductClickHandler(this)
        binding.tipList.adapter = productAdapter

        // three empty slots until the products are loaded
        productAdapter.products = mutableListOf<ProductInfo?>(null, null, null)

    }

    fun closePage() {
        // Both branches finish this page; with discount enabled it first opens
        // PremiumDiscountActivity with the same session and source. The close event below is still
        // tracked because finish() only schedules teardown.
        val loadedDiscountProductLiveData = ProductCache.isDiscountEnabled()
        if (loadedDiscountProductLiveData) {
            val intent = Intent(this, PremiumDiscountActivity::class.java)
            intent.putExtra("self_session", selfSession)
            intent.putExtra("source", this@PremiumPhase3Activity.source)
            startActivity(intent)
            ProductCache.showDiscountSwitch = false
            finish()
        } else {
            finish()
        }

        val tracker = Analytics.AnalyticsTracker.getInstance()
        tracker.put(selfSession, "self_session")
        tracker.track("sub_vippage_click_close")

    }

    /**
     * Observe ViewModel state
     */
    private fun initObservers() {
        // Each LiveData is forwarded to a handler built with this activity, and the observers are
        // tied to this activity's lifecycle, so they are removed on destroy.
        viewModel.products.observe(this, Observer(DialogDismissAction2(this, 0)))

        viewModel.orderResult.observe(this, Observer(PayFlowHandler(this, 1)::invoke))

        viewModel.userResult.observe(this, Observer(ActionDispatcher(this, 1)::invoke))

        viewModel.orderError.observe(this, Observer(MultiActionFunction1(this, 2)::invoke))
    }

    private fun initCallbacks() {
        // These are plain view-model properties, so reassigning them in every onCreate points them
        // at the current activity after recreation.
        viewModel.onSuccessCallback = ActionThunk(this, 1)::invoke
        viewModel.onFailureCallback = PremiumNavigationAction(this, 0)::invoke
        viewModel.onCancelCallback = PremiumActionFunction(this, 2)::invoke
        viewModel.onRetryCallback = PremiumContinueAction(this, 0)
        viewModel.onCloseCallback = MultiActionFunction0(this, 1)::invoke
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation after a configuration change, so the count
        // rises each time.
        HomeConfigStore.incrementClosePayCount()
        animators.forEach {
            it.cancel()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A relaunch onto this instance re-reads source and tracks another show event with the
        // unchanged session id.
        handleIntent4(intent)

    }

    fun handleIntent4(intent: Intent) {
        // Without a "source" extra nothing is tracked, and source keeps its previous value or
        // stays unset.
        val str = intent.getStringExtra("source")
        str?.let {
            source = it
            val tracker = Analytics.AnalyticsTracker.getInstance()
            tracker.put(source, "source")

            tracker.put(selfSession, "self_session")
            tracker.track("sub_vippage_show")
        }
    }
}
