package com.tools.transsion.belririo.util;

import android.animation.ValueAnimator;

/**
 * Runs on the view's thread. The animated value must be an Integer, or the cast below throws.
 */
class TimeAddAnimationPlayer$1$1 implements Runnable {
    final TimeAddAnimationPlayer$1 this$0;
    final ValueAnimator val$animation;

    public TimeAddAnimationPlayer$1$1(final TimeAddAnimationPlayer$1 this$0, final ValueAnimator valueAnimator) {
        this.this$0 = this$0;
        this.val$animation = valueAnimator;
    }
    
    @Override
    public void run() {
        // Reads the animator's value when this runs, not when it was posted, so it can be a later
        // frame than the one that posted it.
        this.this$0.val$shineView.addOuterShadow(8.0f, 0.7f, 0.7f, (Integer)this.val$animation.getAnimatedValue());
    }
}
