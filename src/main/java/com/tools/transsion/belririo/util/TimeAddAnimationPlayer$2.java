package com.tools.transsion.belririo.util;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.tools.transsion.belririo.view.customize.ShineTextView;

/**
 * Frame listener for shadowLayerAnimator. Once the state is stopped, a frame clears the outer
 * shadows and cancels that animator instead of setting a shadow layer.
 */
public final class TimeAddAnimationPlayer$2 implements ValueAnimator.AnimatorUpdateListener {
    public final TimeAddAnimationPlayer$AnimationSet val$state;
    public final ShineTextView val$shineView;
    
    public TimeAddAnimationPlayer$2(final TimeAddAnimationPlayer$AnimationSet val$state, final ShineTextView val$shineView) {
        this.val$state = val$state;
        this.val$shineView = val$shineView;
    }
    
    @Override
    public final void onAnimationUpdate(@NonNull final ValueAnimator valueAnimator) {
        if (this.val$state.isStopped) {
            this.val$shineView.clearOuterShadows();
            this.val$state.shadowLayerAnimator.cancel();
            return;
        }
        // Posted so the shadow layer is set on the view's thread.
        this.val$shineView.post(new TimeAddAnimationPlayer$2$1(this, valueAnimator));
    }
}
