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

    enum class AnimationStatus {
        ANIMATION_END, ANIMATION_RUNNING
    }
}
