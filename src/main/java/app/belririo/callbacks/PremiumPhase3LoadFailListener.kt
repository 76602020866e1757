/*
 * Load-failure popup handling for the phase-3 premium page. Showing the popup records the event
 * with the activity's selfSession value, and pressing its button finishes the activity.
 */
package app.belririo.callbacks

import analytics.Analytics
import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity

internal class PremiumPhase3LoadFailListener(
    private val activity: PremiumPhase3Activity,
) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onShow() {
        Analytics.AnalyticsTracker.create().run {
            addParam(activity.selfSession, "self_session")
            logEvent("sub_vippage_loadfail_show")
        }
    }

    override fun onButtonClick() {
        activity.finish()
    }
}
