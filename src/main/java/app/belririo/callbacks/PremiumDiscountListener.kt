/*
 * When the popup completes, PremiumLoadingToggle(false, activity) is posted to the activity's UI
 * thread; a cancel does nothing.
 */
package app.belririo.callbacks

import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import app.ui2.CallbackPopupHolder

class PremiumDiscountListener(val activity: PremiumDiscountActivity) : CallbackPopupHolder.Callback {
    override fun onComplete() {
        activity.runOnUiThread(PremiumLoadingToggle(false, activity))
    }

    override fun onCancel() {
    }
}
