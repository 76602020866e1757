/*
 * Handles a tap on a quick-start expand item: it launches the tapped app, logs a click event, and
 * then hides the panel's guide tips.
 */
package app.ui2

import android.view.View
import app.adapter.QuickStartExpandAdapter
import analytics.Analytics
import app.state.md5
import app.util.ClickThrottle
import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel
import com.tools.transsion.belririo.view.customize.QuickStartPanelView

class QuickStartAppClickListener(
    val models: List<QuickStartPanelAppRespModel>,
    val panel: QuickStartPanelView
): QuickStartExpandAdapter.QuickStartExpandItemClickListener {
    override fun onItemClick(position: Int, view: View) {
        // The shared ClickThrottle drops taps within 1000 ms of the last accepted one, and a
        // dropped tap also skips dismissGuideTips.
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1000) {
            return
        }
        ClickThrottle.lastClickTime = System.currentTimeMillis()
        // An out-of-range position skips launch and tracking but still dismisses the tips.
        if (position < models.size) {
            val item = models[position]

            panel.context?.let { panel.launchApp(it, item.pkg, item) }

            // Tracking runs even when the panel has no context and nothing was launched.
            with(Analytics.AnalyticsTracker.create()) {
                put(item.id, "number")
                put(item.pkg?.md5(), "appselect")
                track("Navigation_click_app")
            }
        }

        panel.dismissGuideTips()
    }
}
