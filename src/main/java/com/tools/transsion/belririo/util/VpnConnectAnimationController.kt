package com.tools.transsion.belririo.util

import app.common.HomeConfigStore

class VpnConnectAnimationController {

    var animationStatus: AnimationStatus = AnimationStatus.ANIMATION_END

    private val animationEndListener: MutableSet<(() -> Unit)> = mutableSetOf()

    /**
     * Ends a running animation unless the force-max-connecting-time flag is on and this call is a
     * forced end. In that case the animation keeps running.
     */
    @Synchronized
    fun endAnimationIfNotForced(isForceEnd: Boolean) {
        if (animationStatus == AnimationStatus.ANIMATION_RUNNING) {
            if (!(HomeConfigStore.mmkv.decodeBool("key_force_enable_max_connecting_time", false) && isForceEnd)) {
                animationStatus = AnimationStatus.ANIMATION_END
            }
        }
    }

    private val animationStartListener: MutableSet<(() -> Unit)> = mutableSetOf()

    /**
     * Moves between running and ended; the start or end listeners run only on an actual change.
     */
    @Synchronized
    fun setAnimating(animating: Boolean) {
        val status = if (animating) AnimationStatus.ANIMATION_RUNNING else AnimationStatus.ANIMATION_END
        if (status == animationStatus) return
        animationStatus = status
        (if (animating) animationStartListener else animationEndListener).toList().forEach { it.invoke() }
    }

    // The home screen sets its listeners again each time its view is created; the old ones go.
    fun setStartListener(listener: () -> Unit) {
        animationStartListener.clear()
        animationStartListener.add(listener)
    }

    fun setEndListener(listener: () -> Unit) {
        animationEndListener.clear()
        animationEndListener.add(listener)
    }

    enum class AnimationStatus {
        ANIMATION_END, ANIMATION_RUNNING
    }
}
