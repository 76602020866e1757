package click

import app.util.ClickThrottle

/** The time of the last accepted click, shared with every other click guard; see [ClickThrottle]. */
object ClickDebounce {
    var lastClickTime: Long
        get() = ClickThrottle.lastClickTime
        set(value) {
            ClickThrottle.lastClickTime = value
        }
}
