package ui

import analytics.Analytics
import app.resource.StringResources
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.belririo.view.activity.PremiumResultActivity
import com.tools.transsion.belririo.viewmodel.activity.PremiumResultActivityViewModel.PayResult

/**
 * Observer of the order-status answer of [PremiumResultActivity] (kind 1): the waiting animation
 * stops and the answer is tracked with the page's session; a paid order closes the page with the
 * success toast, a pending or failed one leaves it open for the user to close.
 */
class ActivityResultHandler(private val target: Any, private val kind: Int) : (PayResult?) -> Unit {
    override fun invoke(result: PayResult?) {
        if (result == null) return
        val activity = target as PremiumResultActivity
        activity.binding.ivAnim.cancelAnimation()
        val tracker = Analytics.AnalyticsTracker.getInstance()
        tracker.put(activity.sessionId, "self_session")
        tracker.put(result.name, "result")
        tracker.track("paynicorn_process_result")
        if (result == PayResult.SUCCESS) {
            CustomToastUtil.showToastAbove(activity.getString(StringResources.dialog_pay_success_title))
            activity.finish()
        }
    }
}
