/*
 * Popup callback that, on close, posts PremiumLoadingToggle2 with false to the activity's UI
 * thread; a load failure does nothing.
 */
package app.belririo.callbacks

import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import app.ui2.CallbackPopupHolder

class PremiumPhase3RetryCallback(val activity: PremiumPhase3DailyActivity) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onClose() {
        activity.runOnUiThread(PremiumLoadingToggle2(false, activity))
    }

    override fun onLoadFailed() {
    }
}
