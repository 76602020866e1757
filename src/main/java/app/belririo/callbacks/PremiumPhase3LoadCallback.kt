/*
 * Popup callback for the daily premium screen: closing finishes the activity, and a failed load
 * sends an analytics event tagged with the screen's session.
 */
package app.belririo.callbacks

import analytics.Analytics
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import app.ui2.CallbackPopupHolder

class PremiumPhase3LoadCallback(val activity: PremiumPhase3DailyActivity) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onClose() {
        activity.finish()
    }

    override fun onLoadFailed() {
        val tracker = Analytics.AnalyticsTracker.getInstance()
        tracker.addParam(activity.selfSession, "self_session")
        tracker.track("sub_vippage_loadfail_show")
    }
}
