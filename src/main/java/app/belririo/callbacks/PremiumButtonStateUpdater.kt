/*
 * A Runnable that switches the new-user premium button between loading and ready. While loading,
 * the button ignores clicks and the spinner replaces its text; otherwise clicks are enabled again
 * and the text returns.
 */
package app.belririo.callbacks

import android.view.View
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity

class PremiumButtonStateUpdater(
    val showLoading: Boolean,
    val activity: PremiumPhaseNewUserActivity
) : Runnable {
    override fun run() {
        val b = activity.binding
        if (showLoading) {
            b.premiumActionLayout.isClickable = false
            b.premiumActionLoading.visibility = View.VISIBLE
            b.premiumActionText.visibility = View.GONE
        } else {
            b.premiumActionLayout.isClickable = true
            b.premiumActionLoading.visibility = View.GONE
            b.premiumActionText.visibility = View.VISIBLE
        }
    }
}
