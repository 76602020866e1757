/*
 * Handles a tap on a quick-start expand item by launching the app, logging a click event and
 * dismissing guide tips. The list is read through a Ref.ObjectRef, so each click uses the list the
 * ref holds at that moment.
 */
package app.ui2

import android.view.View
import app.adapter.QuickStartExpandAdapter
import analytics.Analytics
import app.state.md5
import app.util.ClickThrottle
import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel
import com.tools.transsion.belririo.view.customize.QuickStartPanelView
import kotlin.jvm.internal.Ref

class RefQuickStartAppClickListenerV2(
    val models: Ref.ObjectRef<List<QuickStartPanelAppRespModel>>,
    val panel: QuickStartPanelView
): QuickStartExpandAdapter.QuickStartExpandItemClickListener {

    override fun onItemClick(position: Int, view: View) {
        // Taps within 1000 ms of the last accepted one, as recorded in the shared ClickThrottle,
        // are dropped, including the tip dismissal.
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1000) {
            return
        }
        ClickThrottle.lastClickTime = System.currentTimeMillis()
        if (position < models.element.size) {
            val item = models.element[position]

            // Launch and tracking both need a panel context. Without one, or for an out-of-range
            // position, only the tips are dismissed.
            panel.context?.let {
                panel.launchApp(it, item.pkg, item)

                with(Analytics.AnalyticsTracker.create()) {
                    put(item.id, "number")
                    put(item.pkg?.md5(), "appselect")
                    track("Navigation_click_app")
                }
            }
        }

        panel.dismissGuideTips()
    }

}
