/*
 * Implements the popup callback for PremiumPhase1Activity. One method finishes the activity, and
 * the other reports a load-failure-shown event tagged with the activity's self session.
 */
package app.belririo.callbacks

import analytics.Analytics
import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity

/**
 * Popup callback for [PremiumPhase1Activity]: finishes the activity or reports the load-failure event.
 */
class PremiumPhase1Listener(
    val activity: PremiumPhase1Activity
) : CallbackPopupHolder.Callback {

    override fun finishActivity() {
        activity.finish()
    }

    override fun logLoadFailure() {
        val subVippageShow = Analytics.AnalyticsTracker.getInstance()
        subVippageShow.put(activity.selfSession, "self_session")
        subVippageShow.track("sub_vippage_loadfail_show")
    }
}
