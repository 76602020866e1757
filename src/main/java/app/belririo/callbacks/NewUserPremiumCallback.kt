package app.belririo.callbacks

import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity

/**
 * Popup callback for PremiumPhaseNewUserActivity.
 * On close it posts a UI update to the main thread; dismiss does nothing.
 */
class NewUserPremiumCallback(
    val activity: PremiumPhaseNewUserActivity
) : CallbackPopupHolder.CallbackPopupCallback {

    override fun onDismiss() {
    }

    override fun onClose() {
        // runOnUiThread runs the update at once on the UI thread and queues it otherwise, so
        // onClose may be called from any thread.
        activity.runOnUiThread(NewUserStateRunnable(false, activity))
    }
}
