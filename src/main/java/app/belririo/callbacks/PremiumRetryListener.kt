/*
 * The premium popup's retry button posts a BindingVisibilityTask with false to the UI thread.
 * Showing the popup does nothing.
 */
package app.belririo.callbacks

import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumActivity

internal class PremiumRetryListener(
    private val activity: PremiumActivity,
) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onButtonClick() {
        activity.runOnUiThread(BindingVisibilityTask(false, activity))
    }

    override fun onShow() {
        // Do nothing
    }
}
