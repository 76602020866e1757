/*
 * Animator listener that restores an ImageView to full opacity when its animation ends, and
 * ignores start, cancel and repeat events.
 */
package app.ui2

import android.animation.Animator
import android.widget.ImageView

class AlphaResetListener(val view: ImageView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}
    
    override fun onAnimationEnd(animator: Animator) {
        view.alpha = 1f
    }
    
    override fun onAnimationCancel(animator: Animator) {}
    
    override fun onAnimationRepeat(animator: Animator) {}
}
