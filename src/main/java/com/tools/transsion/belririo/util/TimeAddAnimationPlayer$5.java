package com.tools.transsion.belririo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.tools.transsion.belririo.view.customize.ShineTextView;

/**
 * Chains animators. Starting this one also starts outerShadowAnimator. Ending it starts
 * loopAnimator 720 ms later. Both steps are skipped once stopped.
 */
public final class TimeAddAnimationPlayer$5 extends AnimatorListenerAdapter {
    public final TimeAddAnimationPlayer$AnimationSet val$state;
    public final ShineTextView val$shineView;
    
    public TimeAddAnimationPlayer$5(final TimeAddAnimationPlayer$AnimationSet val$state, final ShineTextView val$shineView) {
        this.val$state = val$state;
        this.val$shineView = val$shineView;
    }
    
    @Override
    public final void onAnimationEnd(final Animator animator) {
        super.onAnimationEnd(animator);
        if (this.val$state.isStopped) {
            return;
        }
        // 720 ms pause before loopAnimator starts.
        this.val$shineView.postDelayed(new TimeAddAnimationPlayer$5$1(this), 720L);
    }
    
    @Override
    public final void onAnimationStart(final Animator animator) {
        if (this.val$state.isStopped) {
            return;
        }
        // Started together with this animator so the outer shadow runs alongside it.
        this.val$state.outerShadowAnimator.start();
    }
}
