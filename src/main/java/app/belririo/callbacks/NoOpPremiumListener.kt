package app.belririo.callbacks

import app.ui2.CallbackPopupHolder

/**
 * Popup callback that ignores both events.
 */
class NoOpPremiumListener : CallbackPopupHolder.Callback {
    /**
     * Neither event finishes an activity or logs anything.
     */
    override fun finishActivity() {}

    override fun logLoadFailure() {}
}
