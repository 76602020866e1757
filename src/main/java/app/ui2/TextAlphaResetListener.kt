/*
 * Animator listener that resets a TextView to full opacity when its animation ends, and ignores
 * start, cancel and repeat events.
 */
package app.ui2

import android.animation.Animator
import android.widget.TextView

class TextAlphaResetListener(val view: TextView) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        view.alpha = 1f
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}
