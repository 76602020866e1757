package com.tools.transsion.belririo.util;

/**
 * isStopped is not rechecked here. If stopped, the frame listener cancels the animator on its
 * first update.
 */
class TimeAddAnimationPlayer$4$1 implements Runnable {
    final TimeAddAnimationPlayer$4 this$0;

    public TimeAddAnimationPlayer$4$1(final TimeAddAnimationPlayer$4 this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        this.this$0.val$state.shadowLayerAnimator.start();
    }
}
