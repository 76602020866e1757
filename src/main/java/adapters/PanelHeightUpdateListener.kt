package adapters

import android.animation.ValueAnimator
import android.view.View

/**
 * Gives the panel the height, in pixels, that an int animator has reached, so the panel grows or
 * shrinks with the animation. [kind] is the animation kind callers pass (1 for collapsing).
 */
class PanelHeightUpdateListener(private val kind: Int, private val panel: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = panel.layoutParams ?: return
        params.height = animation.animatedValue as Int
        panel.layoutParams = params
    }
}
