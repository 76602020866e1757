package app.callback2

import app.flow.StateViewModel

/**
 * Holds an optional callback.
 */
class CallbackHolder : StateViewModel() {
    /**
     * Null means no callback is set, so callers have to check before invoking it.
     */
    var callback: (() -> Unit)? = null
}
