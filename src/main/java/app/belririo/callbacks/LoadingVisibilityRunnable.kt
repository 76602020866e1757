/*
 * Toggles the premium page's loading state: while loading, the layout stops taking clicks and a
 * progress bar replaces the title, and otherwise the reverse is restored.
 */
package app.belririo.callbacks

import android.view.View
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity

class LoadingVisibilityRunnable(val loading: Boolean, val activity: PremiumPhaseNormalActivity) : Runnable {
    override fun run() {
        val c = activity.binding
        if (loading) {
            c.loadingLayout.isClickable = false
            c.loadingBar.visibility = View.VISIBLE
            c.titleText.visibility = View.GONE
        } else {
            c.loadingLayout.isClickable = true
            c.loadingBar.visibility = View.GONE
            c.titleText.visibility = View.VISIBLE
        }
    }
}
