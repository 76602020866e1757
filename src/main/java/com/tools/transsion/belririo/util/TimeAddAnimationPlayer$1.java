package com.tools.transsion.belririo.util;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.tools.transsion.belririo.view.customize.ShineTextView;

/**
 * Frame listener for outerShadowAnimator. Once the shared state is stopped, each frame clears the
 * shadows and cancels that animator instead of drawing.
 */
public final class TimeAddAnimationPlayer$1 implements ValueAnimator.AnimatorUpdateListener {
    public final TimeAddAnimationPlayer$AnimationSet val$state;
    public final ShineTextView val$shineView;
    
    public TimeAddAnimationPlayer$1(final TimeAddAnimationPlayer$AnimationSet val$state, final ShineTextView val$shineView) {
        this.val$state = val$state;
        this.val$shineView = val$shineView;
    }
    
    @Override
    public final void onAnimationUpdate(@NonNull final ValueAnimator valueAnimator) {
        if (this.val$state.isStopped) {
            this.val$shineView.clearOuterShadows();
            this.val$state.outerShadowAnimator.cancel();
            return;
        }
        // Posted so the shadow change happens on the view's thread.
        this.val$shineView.post(new TimeAddAnimationPlayer$1$1(this, valueAnimator));
    }
}
