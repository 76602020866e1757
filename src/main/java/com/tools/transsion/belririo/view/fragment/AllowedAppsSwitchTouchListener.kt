/*
 * Logs and tracks the all-apps switch state when a touch on it ends, and leaves the touch for the
 * switch itself to handle.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.MotionEvent
import android.view.View
import com.suke.widget.SwitchButton
import com.cylerex.common.ToolLog

/**
 * 全部应用开关的触摸监听：抬起时记录开关状态并埋点，不消费事件。
 */
class AllowedAppsSwitchTouchListener : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Touch listeners run before the view's own onTouchEvent, so this reads the state from
            // before the switch processes this release; any view that is not a SwitchButton throws
            // here.
            val isChecked = (view as SwitchButton).isChecked
            ToolLog.debug("lastState", "sbAllAppsSwitch onTouch event action up $isChecked")
            val tracker = Analytics.getInstance()
            tracker.putParam(if (isChecked) "on" else "close", "type")
            tracker.track("splittunnelling_click_route")
        }
        // Returning false lets the switch still receive and handle the event.
        return false
    }
}
