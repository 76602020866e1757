/*
 * Handles a tap on a quick-start item by launching the app, logging a click event and dismissing
 * guide tips. Because the list is read through a Ref.ObjectRef, each click sees whatever list the
 * ref holds at that moment.
 */
package app.ui2

import android.view.View
import app.adapter.QuickStartAdapter
import analytics.Analytics
import app.state.md5
import app.util.ClickThrottle
import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel
import com.tools.transsion.belririo.view.customize.QuickStartPanelView
import kotlin.jvm.internal.Ref

class RefQuickStartAppClickListener(
    val models: Ref.ObjectRef<List<QuickStartPanelAppRespModel>>,
    val panel: QuickStartPanelView,
): QuickStartAdapter.QuickStartItemClickListener {

    override fun onItemClick(position: Int, view: View) {
        // Taps within 1000 ms of the last accepted one, as recorded in the shared ClickThrottle,
        // are dropped entirely, including the tip dismissal.
        if (System.currentTimeMillis() - ClickThrottle.lastClickTime < 1000) {
            return
        }
        ClickThrottle.lastClickTime = System.currentTimeMillis()
        if (position < models.element.size) {
            val item = models.element[position]

            // Launch and tracking both happen only when the panel has a context. Without one, or
            // for an out-of-range position, only the tips are dismissed.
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
