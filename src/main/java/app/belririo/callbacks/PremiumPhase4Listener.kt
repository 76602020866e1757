/*
 * When the callback popup finishes, runs a PremiumButtonStateTask built with false and the
 * activity on the activity's UI thread through runOnUiThread. Cancelling does nothing.
 */
package app.belririo.callbacks

import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity

class PremiumPhase4Listener(
    @JvmField val activity: PremiumPhase4Activity
) : CallbackPopupHolder.CallbackPopupCallback {

    override fun onFinished() {
        activity.runOnUiThread(PremiumButtonStateTask(false, activity))
    }

    override fun onCancelled() {
    }
}
