package com.tools.transsion.belririo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.tools.transsion.belririo.view.customize.ShineTextView;

/**
 * End listener that restarts shadowLayerAnimator after a pause unless the shared state has been
 * stopped.
 */
public final class TimeAddAnimationPlayer$4 extends AnimatorListenerAdapter {
    public final TimeAddAnimationPlayer$AnimationSet val$state;
    public final ShineTextView val$shineView;
    
    public TimeAddAnimationPlayer$4(final TimeAddAnimationPlayer$AnimationSet val$state, final ShineTextView val$shineView) {
        this.val$state = val$state;
        this.val$shineView = val$shineView;
    }
    
    @Override
    public final void onAnimationEnd(@NonNull final Animator animator) {
        super.onAnimationEnd(animator);
        if (this.val$state.isStopped) {
            return;
        }
        // 960 ms gap between this animator ending and shadowLayerAnimator starting.
        this.val$shineView.postDelayed(new TimeAddAnimationPlayer$4$1(this), 960L);
    }
}
