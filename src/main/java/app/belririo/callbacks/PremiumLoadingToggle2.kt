/*
 * A Runnable that switches the premium screen between a loading state and its normal state; the
 * purchase action posts it to the UI thread.
 */
package app.belririo.callbacks

import android.view.View
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity

class PremiumLoadingToggle2(
    private val showLoading: Boolean,
    private val activity: PremiumPhase3DailyActivity,
) : Runnable {
    override fun run(): Unit = if (showLoading) {
        // Making the root unclickable stops further continue taps, because the purchase action
        // checks isClickable before acting.
        activity.binding.rootLayout.setClickable(false)
        activity.binding.progressBar.setVisibility(View.VISIBLE)
        activity.binding.titleText.setVisibility(View.GONE)
    } else {
        activity.binding.rootLayout.setClickable(true)
        activity.binding.progressBar.setVisibility(View.GONE)
        activity.binding.titleText.setVisibility(View.VISIBLE)
    }
}
