/*
 * Closing the premium page popup finishes the activity, and a failed load only sends an analytics
 * event tagged with the activity's session id.
 */
package app.belririo.callbacks

import analytics.Analytics
import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity

class PremiumLoadCallback(private val activity: PremiumPhase2Activity) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onClose() {
        activity.finish()
    }

    override fun onLoadFailed() {
        val tracker = Analytics.create()
        tracker.put(activity.sessionId, "self_session")
        tracker.send("sub_vippage_loadfail_show")
    }
}
