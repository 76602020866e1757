/*
 * Connects the popup holder's callback interface to a PremiumPhase4Activity: a load failure is
 * tracked as an event carrying the activity's session id, and the finish request closes that
 * activity.
 */
package app.belririo.callbacks

import analytics.Analytics
import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity

/**
 * Callback implementation for PremiumPhase4Activity.
 */
class PremiumLoadFailCallback(
    private val activity: PremiumPhase4Activity
) : CallbackPopupHolder.CallbackPopupCallback {

    override fun logLoadFailure() {
        Analytics.AnalyticsTracker.getInstance().apply {
            add(activity.sessionId, "self_session")
            track("sub_vippage_loadfail_show")
        }
    }

    override fun finishActivity() {
        activity.finish()
    }
}
