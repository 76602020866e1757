package app.util

/**
 * The time of the last accepted click, shared by every guarded click handler: a click within the
 * handler's interval (500 or 1000 ms) after any other accepted click is ignored.
 */
object ClickThrottle {
    @JvmField
    @Volatile
    var lastClickTime: Long = 0L
}
