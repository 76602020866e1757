/*
 * The popup's retry button posts a LoadingStateUpdater with false to the UI thread. Showing the
 * popup does nothing.
 */
package app.belririo.callbacks

import app.ui2.CallbackPopupHolder
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity

internal class PremiumPhase3RetryListener(
    private val activity: PremiumPhase3Activity,
) : CallbackPopupHolder.CallbackPopupCallback {
    override fun onButtonClick() {
        activity.runOnUiThread(LoadingStateUpdater(false, activity))
    }

    override fun onShow() {
        // Do nothing
    }
}
