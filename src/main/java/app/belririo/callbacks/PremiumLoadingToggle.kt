/*
 * Switches the discount screen between a loading state (progress bar shown, title hidden, root not
 * clickable) and the normal state (the reverse); it touches views, so callers post it with
 * runOnUiThread.
 */
package app.belririo.callbacks

import android.view.View
import com.tools.transsion.belririo.view.activity.PremiumDiscountActivity

/**
 * Lambda: () -> Unit
 */
class PremiumLoadingToggle(
    val isLoading: Boolean,
    val activity: PremiumDiscountActivity,
) : Runnable {
    override fun run() {
        val binding = activity.binding
        if (isLoading) {
            binding.contentRoot.isClickable = false
            binding.loadingBar.visibility = View.VISIBLE
            binding.titleText.visibility = View.GONE
        } else {
            binding.contentRoot.isClickable = true
            binding.loadingBar.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
    }
}
