package app.belririo.callbacks

import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import popup.CallbackPopup

class PremiumDiscountListener(val activity: PremiumDiscountActivity) : CallbackPopup.Callback {
    override fun onComplete() {
        // Completion switches loading off on the UI thread. Cancel does nothing.
        activity.runOnUiThread(PremiumLoadingToggle(false, activity))
    }

    override fun onCancel() {
    }
}
