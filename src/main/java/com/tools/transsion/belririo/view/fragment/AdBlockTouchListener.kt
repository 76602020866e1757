/*
 * Logs and tracks the ad block switch's state on finger lift; unless vipStatus is "2", it opens
 * the premium flow for "adblock" and swallows the touch.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.MotionEvent
import android.view.View
import analytics.Analytics
import app.common.UserSession
import com.suke.widget.SwitchButton
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.util.PremiumPhaseRouter

internal fun SettingsFragment.AdBlockTouchListener(view: View, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_UP) {
        val switch = view as SwitchButton
        // The touch listener runs before the switch's own onTouchEvent, so this is the state
        // before this tap is handled.
        val state = switch.isChecked
        ToolLog.debug("lastState", "sbAdBlock onTouch event action up $state")

        val tracker = Analytics.AnalyticsTracker.obtain()
        tracker.put(if (state) "on" else "close", "type")
        tracker.track("settings_click_adblock")

        // Returning true consumes the UP, so the switch's own handler never gets it; returning
        // false at the end lets it handle the event as usual.
        if (UserSession.vipStatusState.value != "2") {
            PremiumPhaseRouter.launchPremiumPhase(this, requireContext(), "adblock")
            return true
        }
    }
    return false
}
