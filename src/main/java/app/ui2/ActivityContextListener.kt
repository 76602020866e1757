package app.ui2

import android.animation.ValueAnimator
import android.view.View
import adapters.PanelHeightUpdateListener

/**
 * Gives the panel the height an int animator has reached (the quick-start panel expanding); see
 * [PanelHeightUpdateListener]. [kind] is the animation kind callers pass (0 for expanding).
 */
class ActivityContextListener(panel: View, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    private val heightUpdater = PanelHeightUpdateListener(kind, panel)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        heightUpdater.onAnimationUpdate(animation)
    }
}
