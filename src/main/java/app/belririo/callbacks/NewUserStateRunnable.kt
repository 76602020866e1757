package app.belririo.callbacks

import android.view.View
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity

/**
 * Switches the loading state of PremiumPhaseNewUserActivity's action button: while loading the
 * button ignores taps and its progress bar replaces the label. Touches views, so it runs on the UI
 * thread.
 */
class NewUserStateRunnable(
    private val showLoading: Boolean,
    private val activity: PremiumPhaseNewUserActivity
) : Runnable {
    override fun run() {
        val binding = activity.binding
        if (showLoading) {
            binding.premiumActionLayout.isClickable = false
            binding.premiumActionLoading.visibility = View.VISIBLE
            binding.premiumActionText.visibility = View.GONE
        } else {
            binding.premiumActionLayout.isClickable = true
            binding.premiumActionLoading.visibility = View.GONE
            binding.premiumActionText.visibility = View.VISIBLE
        }
    }
}
