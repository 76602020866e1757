package com.tools.transsion.belririo.util;

/**
 * Starts followUpAnimator without rechecking isStopped after the 960 ms wait.
 */
class TimeAddAnimationPlayer$6$2 implements Runnable {
    final TimeAddAnimationPlayer$6 this$0;

    public TimeAddAnimationPlayer$6$2(final TimeAddAnimationPlayer$6 this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        this.this$0.val$state.followUpAnimator.start();
    }
}
