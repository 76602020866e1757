/*
 * Handles the premium page's load-failure popup. Showing the popup logs an event tagged with the
 * activity's sessionId, and pressing its button closes the activity.
 */
package app.belririo.callbacks

import analytics.Analytics
import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumActivity

internal class PremiumLoadFailListener(
    private val activity: PremiumActivity,
) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onShow() {
        Analytics.AnalyticsTracker.create().run {
            addParam(activity.sessionId, "self_session")
            logEvent("sub_vippage_loadfail_show")
        }
    }

    override fun onButtonClick() {
        activity.finish()
    }
}
