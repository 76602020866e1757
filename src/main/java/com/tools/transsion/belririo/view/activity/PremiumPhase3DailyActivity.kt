/*
 * Shows the daily premium subscription page. It inflates a data-bound layout, connects the view
 * model's LiveData and callbacks to handler objects built with this activity, and starts loading
 * product info. Like PremiumPhase3Activity, it broadcasts "abort_pay", saves its session id as the
 * last pay session and tags the show and close analytics with the "source" extra. Back press here
 * just finishes and never redirects to a discount page.
 */
package com.tools.transsion.belririo.view.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import analytics.Analytics
import app.activity.BaseActivity
import app.activity.makeStatusBarTransparent
import app.binding.ProfileBinding2
import app.common.HomeConfigStore
import coroutine.launchRequest
import app.belririo.callbacks.ActivityActions
import app.belririo.callbacks.ActivityLauncherCallback
import app.belririo.callbacks.BackPressOrRestoreAction
import app.belririo.callbacks.ClickActionHandler2
import app.belririo.callbacks.MainScreenActionHandler
import app.belririo.callbacks.MultiActionFunction
import app.belririo.callbacks.MultiActionHandler
import app.belririo.callbacks.PremiumActionCallback
import app.belririo.callbacks.PremiumPhase3DailyBaseActivity
import app.belririo.callbacks.PurchaseClickAction
import app.resource.LayoutRes
import com.tools.transsion.belririo.viewmodel.activity.LoadProductInfoLambda
import com.tools.transsion.belririo.viewmodel.activity.PremiumProductViewModel2
import java.util.UUID

/**
 * Premium Subscription Activity.
 * Shows the subscription products and coordinates with [PremiumProductViewModel2].
 */
class PremiumPhase3DailyActivity : PremiumPhase3DailyBaseActivity() {
    private val tag5 = "PremiumActivity"
    /**
     * Exposes the private tag so code outside the class can read it.
     */
    val logTag: String get() = tag5
    internal lateinit var source: String

    private val pageId = "4"
    /** The user status that counts as premium after a restore query. */
    val premiumStatus: String get() = pageId
    @JvmField
    val selfSession = UUID.randomUUID().toString()

    internal lateinit var binding: ProfileBinding2
    val viewModel: PremiumProductViewModel2 by viewModels()

    private val animators = mutableSetOf<ObjectAnimator>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeStatusBarTransparent()
        handleIntent5(intent)

        initUI()
        initObservers()
        initCallbacks()
        // Loads through LoadProductInfoLambda rather than the cached loader used by
        // PremiumPhase3Activity, and observers and callbacks are already registered by this point.
        viewModel.launchRequest(block = LoadProductInfoLambda(viewModel))

        sendBroadcast(Intent("abort_pay"))
        HomeConfigStore.saveLastPaySessionId(selfSession)

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // finish() only schedules teardown, so the close event below is still tracked.
        finish()
        val tracker = Analytics.AnalyticsTracker.getInstance()
        tracker.put(selfSession, "self_session")
        tracker.track("sub_vippage_click_close")
    }

    /**
     * Initialize UI binding
     */
    private fun initUI() {
        binding = DataBindingUtil.setContentView<ProfileBinding2>(this, LayoutRes.activity_premium_phase3_daily).apply {
            lifecycleOwner = this@PremiumPhase3DailyActivity
            setViewModel(this@PremiumPhase3DailyActivity.viewModel)
        }

    }


    /**
     * Observe ViewModel state
     */
    private fun initObservers() {
        viewModel.products.observe(this, Observer(MainScreenActionHandler(this, 1)))

        viewModel.orderResult.observe(this, Observer(PremiumActionCallback(this, 1)))

        // Unlike the two observers above, these lambdas build a new handler for every emitted
        // value instead of reusing one instance.
        viewModel.userResult.observe(this, Observer { MultiActionHandler(this, 1).invoke(it) })

        viewModel.orderError.observe(this, Observer { MultiActionFunction(this, 2).invoke(it) })
    }

    private fun initCallbacks() {
        // Each of these callbacks creates a fresh handler on every invocation, except
        // onCloseCallback, which reuses one BackPressOrRestoreAction instance.
        viewModel.onSuccessCallback = { ClickActionHandler2(this, 2).invoke() }
        viewModel.onFailureCallback = { ActivityLauncherCallback(this, 1).invoke() }
        viewModel.onCancelCallback = { ActivityActions(this, 1).invoke() }
        viewModel.onRetryCallback = { PurchaseClickAction(this, 0).invoke() }
        viewModel.onCloseCallback = BackPressOrRestoreAction(this, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Incremented on every destroy, including recreation after a configuration change.
        HomeConfigStore.incrementClosePayCount()
        animators.forEach {
            it.cancel()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads source and tracks another show event, keeping the same session id.
        handleIntent5(intent)

    }

    fun handleIntent5(intent: Intent) {
        val str = intent.getStringExtra("source")
        // With no "source" extra nothing is tracked, and source keeps its earlier value or stays
        // unset.
        str?.let {
            source = it
            val tracker = Analytics.AnalyticsTracker.getInstance()
            tracker.put(source, "source")

            tracker.put(selfSession, "self_session")
            tracker.track("sub_vippage_show")
        }
    }
}
