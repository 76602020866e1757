/*
 * Closing the popup posts LoadingStateRunnable with false to the UI thread; a load failure does
 * nothing.
 */
package app.belririo.callbacks

import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity

class RetryLoadCallback(private val activity: PremiumPhase2Activity) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onClose() {
        activity.runOnUiThread(LoadingStateRunnable(false, activity))
    }

    override fun onLoadFailed() {
    }
}
