package com.tools.transsion.belririo.util;

/**
 * Posted by the end listener so clearing happens on the view's thread.
 */
class TimeAddAnimationPlayer$3$1 implements Runnable {
    final TimeAddAnimationPlayer$3 this$0;

    public TimeAddAnimationPlayer$3$1(final TimeAddAnimationPlayer$3 this$0) {
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        this.this$0.val$shineView.clearOuterShadows();
    }
}
