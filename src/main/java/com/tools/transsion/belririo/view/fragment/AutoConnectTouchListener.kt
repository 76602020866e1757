/*
 * Logs and tracks the auto-connect switch's state when the finger lifts, without consuming any
 * event.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.MotionEvent
import android.view.View
import analytics.Analytics
import com.suke.widget.SwitchButton
import com.cylerex.common.ToolLog

internal fun AutoConnectTouchListener(view: View, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP) {
        val switch = view as SwitchButton
        val state = switch.isChecked
        ToolLog.debug("lastState", "sbAutoConnect onTouch event action up $state")
        val tracker = Analytics.AnalyticsTracker.obtain()
        tracker.put(if (state) "on" else "close", "type")
        tracker.track("settings_click_autoconnect")
    }
    // Every event still reaches the switch's own onTouchEvent, because this listener never claims
    // one.
    return false
}
