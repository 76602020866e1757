package com.tools.transsion.belririo.util;

/**
 * Starts finalAnimator without rechecking isStopped after the 960 ms wait.
 */
class TimeAddAnimationPlayer$7$1 implements Runnable {
    final TimeAddAnimationPlayer$7 this$0;

    public TimeAddAnimationPlayer$7$1(final TimeAddAnimationPlayer$7 this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        this.this$0.val$state.finalAnimator.start();
    }
}
