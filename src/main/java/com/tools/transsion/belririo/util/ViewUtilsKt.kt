/*
 * Applies a gift status to a SignGiftItemView and starts or stops an endless spin on an ImageView.
 */
@file:JvmName("ViewUtilsKt")

package com.tools.transsion.belririo.util

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.tools.transsion.belririo.view.customize.SignGiftItemView
import app.resource.ViewIds

fun bindGiftStatus(view: SignGiftItemView, status: SignGiftItemView.GiftStatus?) {
    // A null status leaves the view's current state untouched.
    if (status != null) {
        view.changeStatus(status)
    }
}

fun setRotationAnimating(view: ImageView, isRunning: Boolean) {
    // Get or create ObjectAnimator
    var animator = view.getTag(ViewIds.view_rotation_animation) as? ObjectAnimator
    // Cached in the view's tag, so repeated calls reuse one animator; it turns 360 degrees every
    // 1000 ms at constant speed, repeating forever.
    if (animator == null) {
        animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ObjectAnimator.RESTART
        }
        view.setTag(ViewIds.view_rotation_animation, animator)
    }

    if (isRunning) {
        if (!animator.isStarted || animator.isPaused) {
            animator.start()
        }
    } else {
        // cancel stops the view at its current angle rather than jumping to the end value.
        animator.cancel()
    }
}
