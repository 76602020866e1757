/*
 * Handles a single-argument result for a dialog and picks one of two actions by caseId. Case 0
 * passes a non-null order response to MainActivity and closes the dialog. Any other case opens the
 * system settings from HomeFragment, records an analytics event and dismisses the dialog.
 */
package app.belririo.callbacks

import android.content.Intent
import android.provider.Settings
import android.view.View
import analytics.Analytics
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.belririo.view.activity.MainActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * Single-argument callback bound to a dialog; the action is chosen by [caseId].
 */
class DialogActionFunction1(
    val captured: Any?,
    val dialog: BindingDialog<*>,
    val caseId: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                val orderResp = p as PremiumOrderRespModel?
                if (orderResp != null) {
                    val mainActivity = captured as MainActivity
                    mainActivity.processWeeklyDiscountCreateOrderSuccess(orderResp, 0)
                    // isShowing is checked first, so dismiss is only called on a dialog that is
                    // still visible.
                    if (dialog.isShowing) dialog.dismiss()
                }
            }
            else -> {
                val view = p as View
                val homeFragment = captured as HomeFragment
                homeFragment.startActivity(Intent(Settings.ACTION_SETTINGS))
                Analytics.AnalyticsTracker.getInstance().track("homepage_nonetwork_click_settings")
                dialog.dismiss()
            }
        }
    }
}
