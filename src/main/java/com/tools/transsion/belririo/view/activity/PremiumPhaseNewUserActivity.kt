/*
 * Shows a new-user premium offer page. On creation it binds the layout to PremiumNewUserViewModel,
 * starts a pulsing ripple, connects the view model's LiveData and callbacks to handler objects,
 * loads the new-user products and starts a countdown for what is left of a one-day discount
 * window. Intents from both onCreate and onNewIntent go through handleIntent, which stores the
 * source and reports a show event. Back presses report a close event, and onDestroy bumps a close
 * counter and cancels every animator gathered in the shared animators set.
 */
package com.tools.transsion.belririo.view.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.adconfig.AdPrefs
import app.binding.PremiumActivityBinding
import app.common.HomeConfigStore
import app.belririo.callbacks.ActivityAction0
import app.belririo.callbacks.ActivityActionFunction
import app.belririo.callbacks.MultiActionFunction02
import app.belririo.callbacks.MultiActionFunction12
import app.belririo.callbacks.OrderActionFunction1
import app.belririo.callbacks.PremiumClickHandler
import app.belririo.callbacks.PremiumPhaseNewUserBaseActivity
import app.belririo.callbacks.PremiumRestoreAction
import app.belririo.callbacks.PurchaseErrorHandler
import app.belririo.callbacks.ResultHandler
import app.belririo.callbacks.TokenStateStarter
import app.belririo.callbacks.UiActionHandler2
import app.resource.LayoutRes
import com.tools.transsion.base.util.StatusBarUtil.makeStatusBarTransparent
import com.cloud.sdk.commonutil.util.TextFormatter
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.viewmodel.activity.PremiumCoolingDownTimer
import com.tools.transsion.belririo.viewmodel.activity.PremiumNewUserViewModel
import analytics.Analytics
import kotlinx.coroutines.launch
import java.util.UUID

class PremiumPhaseNewUserActivity : PremiumPhaseNewUserBaseActivity() {
    private val tag6 = "PremiumPhaseNewUserActivity"
    val logTag: String get() = tag6
    val TAG: String get() = tag6

    val viewModel by viewModels<PremiumNewUserViewModel>()

    internal val pageType: String = "4"

    /**
     * Random per activity instance; the same value is saved through HomeConfigStore and sent with
     * both the show and close events.
     */
    internal val selfSession: String = UUID.randomUUID().toString()

    /**
     * Assigned only when the launching intent carries a "source" extra; reading it before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var source: String

    lateinit var binding: PremiumActivityBinding

    /**
     * Filled by startPulseAnimation; its animators repeat forever, so onDestroy cancels each one.
     */
    internal val animators = mutableSetOf<ObjectAnimator>()

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Reports the close event after the default back handling.
        trackCloseClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 添加状态栏置透明
        makeStatusBarTransparent(this)
        // Runs before setContentView, which is fine because handleIntent touches only source and
        // analytics, never binding.
        handleIntent(intent)

        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium_phase_newuser)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.giftDiscountText.setText(TextFormatter.formatPartText(15, String.format("%sOFF", "50%"), "OFF"))

        // Posting defers the animation until titleText's queue runs after attachment, so the
        // ripple starts once the view hierarchy is in place.
        binding.titleText.post {
            startPulseAnimation(binding.rippleView)
        }

        lifecycleScope.launch { TokenStateStarter(this@PremiumPhaseNewUserActivity).start() }

        viewModel.products.observe(this, UiActionHandler2(this, 1))

        viewModel.coolingDownSeconds.observe(this, MultiActionFunction12(this, 1)::invoke)

        viewModel.orderResult.observe(this, OrderActionFunction1(this, 1)::invoke)

        viewModel.userResult.observe(this, ResultHandler(this, 1)::invoke)

        viewModel.errorMessage.observe(this, PurchaseErrorHandler(this, 0)::invoke)

        viewModel.onCancel = MultiActionFunction02(this, 1)::invoke
        viewModel.onSuccess = ActivityActionFunction(this, 2)::invoke
        viewModel.onError =  ActivityAction0(this, 2)::invoke
        viewModel.onConfirm =  PremiumClickHandler(0, this)::invoke
        viewModel.onRetry =  PremiumRestoreAction(this, 1)::invoke
        // The page shows the new-user plans; nothing else loads them.
        viewModel.launchWithLoading(false) { viewModel.loadNewUserProducts() }

        sendBroadcast(Intent("abort_pay"))
        HomeConfigStore.saveLastPaySessionId(selfSession)

        val sp = SharePreferenceUtil.getParam(
            MainApplication.instance,
            "new_user_config_name",
            "new_user_discount_show_time",
            0L) as Long

        // 计算剩余的有效时间（一天）
        val leftTimeMill = 86400000 - (System.currentTimeMillis() - sp)
        // Cancel any earlier timer first so only one ticks. Example: a stored time from 20 hours
        // ago gives 86,400,000 − 72,000,000 = 14,400,000 ms, a four-hour timer; with the default 0
        // the result is far below zero and no timer starts.
        viewModel.coolingDownTimer?.cancel()
        if (leftTimeMill > 0) {
            viewModel.coolingDownTimer = PremiumCoolingDownTimer(leftTimeMill, viewModel)
            viewModel.coolingDownTimer?.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every destroy, including recreation after a configuration change.
        HomeConfigStore.incrementClosePayCount()

        animators.forEach { it.cancel() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * 上报关闭点击并结束页面
     */
    fun trackCloseClick() {
        val tracker = Analytics.AnalyticsTracker.create()
        tracker.put(AdPrefs.abTestGroup, "group_id")
        tracker.put(selfSession, "self_session")
        tracker.put("close", "type")
        tracker.track("newvip_click")
        finish()
    }

    fun handleIntent(intent: Intent) {
        val intentSource = intent.getStringExtra("source")
        // With no extra, source stays unset and no show event is sent; a later onNewIntent can
        // still set it.
        if (intentSource != null) {
            source = intentSource

            val tracker = Analytics.AnalyticsTracker.create()
            tracker.put(AdPrefs.abTestGroup, "group_id")
            tracker.put(source, "source")
            tracker.put(selfSession, "self_session")
            tracker.track("newvip_show")
        }

    }

    /**
     * Plays three 800 ms animators together, each set to repeat without end: width grows to 1.2x,
     * height to 1.5x and alpha fades from 0.8 to 0. A null view is ignored.
     */
    fun startPulseAnimation(view: View?) {
        if (view == null) return

        view.visibility = View.VISIBLE
        view.alpha = 0.8f

        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.2f).apply {
            duration = 1600 / 2
            repeatCount = ObjectAnimator.INFINITE
        }

        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f).apply {
            duration = 1600 / 2
            repeatCount = ObjectAnimator.INFINITE
        }

        val alphaAnim = ObjectAnimator.ofFloat(view, "alpha", 0.8f, 0f).apply {
            duration = 1600 / 2
            repeatCount = ObjectAnimator.INFINITE
        }

        AnimatorSet().apply {
            play(scaleXAnim).with(scaleYAnim).with(alphaAnim)
            start()
        }.also {
            // Only the three child animators are kept, not the AnimatorSet, and onDestroy cancels
            // each of them.
            animators.addAll(listOf(scaleXAnim, scaleYAnim, alphaAnim))
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
