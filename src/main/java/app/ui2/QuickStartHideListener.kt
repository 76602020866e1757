/*
 * Animator listener that hides the panel's expanded action layout after its animation, whether the
 * animation ends or is cancelled.
 */
package app.ui2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.tools.transsion.belririo.view.customize.QuickStartPanelView

class QuickStartHideListener(
    val panel: QuickStartPanelView,
) : AnimatorListenerAdapter() {
    /**
     * Also handled on cancel, so an interrupted animation still leaves the layout gone.
     */
    override fun onAnimationCancel(animation: Animator) {
        super.onAnimationCancel(animation)
        panel.binding.actionExpandLayout.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        panel.binding.actionExpandLayout.visibility = View.GONE
    }
}
