/*
 * Runs one of seven screen actions, choosing the branch by kind and casting the untyped target to
 * the screen that kind expects; a mismatched pair throws ClassCastException. It works as a
 * no-argument function, so it can be passed anywhere a plain callback is expected, and it always
 * returns Unit. The purchase branch shares the ClickThrottle timestamp with other callbacks, so a
 * recent throttled click elsewhere also blocks it.
 */
package app.belririo.callbacks

import analytics.Analytics
import android.content.ClipData
import android.content.ClipboardManager
import com.elrero.feedback.FeedbackHelper
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import com.tools.transsion.belririo.view.activity.PremiumActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.activity.PremiumResultActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.InviteFragment
import app.common.UserSession
import app.util.ClickThrottle

/**
 * Any kind outside 0 to 5, including negative values, falls into the invite branch.
 */
class ConfirmActionFunction(val target: Any, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> FeedbackHelper.FeedbackLauncher.launch(target as NetworkDetectionActivity, "NetworkDetection")
            1 -> (target as PremiumActivity).closePage()
            2 -> {
                val activity = target as PremiumPhase4Activity
                // Ignore clicks that follow the previous one within a second
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    // The timestamp is stored before any work runs, so the next tap within 1000 ms
                    // is dropped even if this one does nothing. For example, a tap at t=5000
                    // stores 5000, and a tap at t=5800 gives 800 < 1000 and is ignored.
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    // While the root layout is not clickable, the tap still resets the throttle
                    // but creates no order.
                    if (activity.binding.rootLayout.isClickable) {
                        val products = activity.productAdapter.products
                        for (info in products) {
                            if (info != null && info.selected) {
                                // An order is created for each selected product, and null entries
                                // are skipped. The non-null assertions throw if the id, local
                                // amount, currency, USD amount or country is missing.
                                activity.createOrder(
                                    PremiumCreatOrderReqModel(
                                        info.id!!,
                                        info.localAmount!!,
                                        info.currency!!,
                                        "paynicorn",
                                        info.usdAmount!!,
                                        info.country!!,
                                        info.description,
                                    ),
                                )
                                val tracker = Analytics.AnalyticsTracker.getInstance()
                                tracker.addParam(info.id, "sku")
                                tracker.addParam(activity.sessionId, "self_session")
                                tracker.track("subpage_expired_click_continue")
                            }
                        }
                    }
                }
            }
            3 -> {
                val tracker = Analytics.AnalyticsTracker.getInstance()
                val activity = target as PremiumResultActivity
                tracker.addParam(activity.sessionId, "self_session")
                tracker.track("paynicorn_process_click_close")
                activity.finish()
            }
            4 -> (target as WebViewActivityUserAgreement).loadInitialUrl()
            5 -> (target as HomeFragment).resetToDisconnected()
            else -> {
                val fragment = target as InviteFragment
                // Only status 1 copies the code. The session state must hold a
                // QueryInviteDetailRespModel here, or the cast throws.
                if (fragment.getInviteViewModel.inviteStatus.value == 1) {
                    val inviteCode = (UserSession.inviteDetailState.value as QueryInviteDetailRespModel).inviteCode
                    if (inviteCode != null) {
                        // A failure while getting or writing the clipboard is swallowed, and the
                        // copy event is still tracked afterwards.
                        kotlin.runCatching {
                            val systemService = fragment.requireContext().getSystemService("clipboard")
                            (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText(null, inviteCode))
                        }
                        Analytics.AnalyticsTracker.getInstance().track("invite_click_copycode")
                    }
                }
            }
        }
        return Unit
    }
}
