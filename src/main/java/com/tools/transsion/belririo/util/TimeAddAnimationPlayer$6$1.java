package com.tools.transsion.belririo.util;

import android.view.View;

/**
 * Checked after the 120 ms delay. A stop during the wait resets isPlaying and hides the label
 * instead of starting the shine.
 */
class TimeAddAnimationPlayer$6$1 implements Runnable {
    final TimeAddAnimationPlayer$6 this$0;

    public TimeAddAnimationPlayer$6$1(final TimeAddAnimationPlayer$6 this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        if (this.this$0.val$state.isStopped) {
            this.this$0.val$state.isPlaying = false;
            this.this$0.val$label.setVisibility(View.GONE);
            return;
        }
        this.this$0.val$state.shineAnimator.start();
    }
}
