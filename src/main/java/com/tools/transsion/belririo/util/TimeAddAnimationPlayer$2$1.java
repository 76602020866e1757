package com.tools.transsion.belririo.util;

import android.animation.ValueAnimator;

/**
 * Runs on the view's thread. The animated value must be an Integer, or the cast below throws.
 */
class TimeAddAnimationPlayer$2$1 implements Runnable {
    final TimeAddAnimationPlayer$2 this$0;
    final ValueAnimator val$animation;

    public TimeAddAnimationPlayer$2$1(final TimeAddAnimationPlayer$2 this$0, final ValueAnimator valueAnimator) {
        this.this$0 = this$0;
        this.val$animation = valueAnimator;
    }
    
    @Override
    public void run() {
        // Reads the animator's value when this runs, so it may be newer than the frame that posted
        // it.
        this.this$0.val$shineView.setShadowLayer(8.0f, 0.7f, 0.7f, (Integer)this.val$animation.getAnimatedValue());
    }
}
