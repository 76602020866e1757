/*
 * Reacts to a popup's answer on the normal premium screen: confirming hides the loading view on
 * the UI thread, and cancelling does nothing.
 */
package app.belririo.callbacks

import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity

class PremiumPhaseNormalCallback(val activity: PremiumPhaseNormalActivity) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onConfirmed() {
        activity.runOnUiThread(LoadingVisibilityRunnable(false, activity))
    }

    override fun onCancelled() {}
}
