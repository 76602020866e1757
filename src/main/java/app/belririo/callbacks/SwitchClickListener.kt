package app.belririo.callbacks

import android.view.View
import analytics.Analytics.AnalyticsTracker
import com.tn.tranpay.fragment.TranPayWebFragment
import com.elrero.feedback.MiddlePageActivity
import com.elrero.feedback.FeedbackHelper.FeedbackLauncher
import com.tools.transsion.ad_business.util.BindingDialog

/**
 * Click listener whose action depends on [kind].
 * @param target the dialog, activity or fragment the click acts on.
 * @param kind 0 = report and dismiss the no-network dialog, 1 = launch feedback and finish MiddlePageActivity, otherwise TranPayWebFragment.f()
 */
class SwitchClickListener(
    val target: View.OnCreateContextMenuListener,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Each branch casts target to the type its kind expects, so a mismatched pair throws
     * ClassCastException on click.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                AnalyticsTracker.build().report("homepage_nonetwork_click_ok")
                (target as BindingDialog<*>).dismiss()
            }
            1 -> {
                val activity = target as MiddlePageActivity
                // Passes activity.from through, so feedback opens with the same source this page
                // was given.
                FeedbackLauncher.launch(activity, activity.from)
                // Finishing after the launch drops this middle page from the back stack.
                activity.finish()
            }
            else -> TranPayWebFragment.f(target as TranPayWebFragment, view)
        }
    }
}
