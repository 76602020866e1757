/*
 * Reports a tap on an app's split-tunnelling switch to analytics when the finger lifts, and never
 * consumes the event, so the switch still handles the touch itself.
 */
package app.adapter

import android.view.MotionEvent
import android.view.View
import analytics.Analytics.AnalyticsTracker
import app.state.md5
import com.suke.widget.SwitchButton
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.manager.InstalledAppManager

class AppSwitchTouchListener(
    val appInfo: InstalledAppManager.InstalledAppInfo,
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // isChecked is read before the switch's own touch handling runs, because this listener
            // runs first and returns false.
            val isChecked = (view as SwitchButton).isChecked
            ToolLog.d("lastState", "sbAllAppsSwitch onTouch event action up $isChecked")
            val analytics = AnalyticsTracker.getInstance()
            analytics.addParam(if (isChecked) "on" else "close", "type")
            // Unless the server id is googleplay, the package name, or an empty string when it is
            // null, is added as an MD5 hash.
            if (BaseApplication.serverId != "googleplay") {
                analytics.addParam((appInfo.packageName ?: "").md5(), "app")
            }
            analytics.track("splittunnelling_click_app_route")
            return false
        }
        return false
    }
}
