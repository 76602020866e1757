/*
 * Popup callback for the discount screen: closing the popup finishes the activity, and a load
 * failure is ignored.
 */
package app.belririo.callbacks

import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity
import app.ui2.CallbackPopupHolder

class PremiumDiscountCloseCallback(val activity: PremiumDiscountActivity) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onClose() {
        activity.finish()
    }

    override fun onLoadFailed() {
    }
}
