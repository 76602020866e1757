package app.adapter

import android.animation.ValueAnimator
import android.view.View

/**
 * Gives [view] the size an int animator has reached: [kind] 0 animates the width (a premium plan
 * tile growing or shrinking with its selection), any other kind the height.
 */
class AnimatorUpdateHandler(private val kind: Int, private val view: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val params = view.layoutParams ?: return
        val value = animation.animatedValue as Int
        if (kind == 0) {
            params.width = value
        } else {
            params.height = value
        }
        view.layoutParams = params
    }
}
