/*
 * Animator listener that sets up the quick-start panel's guide tips once the animation ends.
 */
package app.ui2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.tools.transsion.belririo.view.customize.QuickStartPanelView

class QuickStartGuideListener(
    val panel: QuickStartPanelView,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        panel.initGuideTips()
    }
}
