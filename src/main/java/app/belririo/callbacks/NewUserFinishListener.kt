/*
 * Finishes the new-user premium screen when the popup is confirmed and does nothing when it is
 * cancelled.
 */
package app.belririo.callbacks

import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity

class NewUserFinishListener(@JvmField val activity: PremiumPhaseNewUserActivity) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onConfirmed() {
        activity.finish()
    }

    override fun onCancelled() {
        /* do nothing */
    }
}
