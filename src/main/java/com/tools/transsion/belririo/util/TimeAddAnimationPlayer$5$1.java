package com.tools.transsion.belririo.util;

/**
 * isStopped is not rechecked after the delay. A stop during the 720 ms wait does not prevent this
 * start.
 */
class TimeAddAnimationPlayer$5$1 implements Runnable {
    final TimeAddAnimationPlayer$5 this$0;

    public TimeAddAnimationPlayer$5$1(final TimeAddAnimationPlayer$5 this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        this.this$0.val$state.loopAnimator.start();
    }
}
