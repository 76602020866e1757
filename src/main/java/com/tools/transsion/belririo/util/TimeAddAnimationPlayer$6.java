package com.tools.transsion.belririo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tools.transsion.belririo.view.customize.ShineTextView;

/**
 * Listener for the label animation. It starts the shine 120 ms after this starts and
 * followUpAnimator 960 ms after it ends. A stop at either point clears and hides the label.
 */
public final class TimeAddAnimationPlayer$6 extends AnimatorListenerAdapter {
    public final TimeAddAnimationPlayer$AnimationSet val$state;
    public final TextView val$label;
    public final ShineTextView val$shineView;
    
    public TimeAddAnimationPlayer$6(final TimeAddAnimationPlayer$AnimationSet val$state, final TextView val$label, final ShineTextView val$shineView) {
        this.val$state = val$state;
        this.val$label = val$label;
        this.val$shineView = val$shineView;
    }
    
    /**
     * A cancel marks the set as no longer playing and hides the label. The text is kept.
     */
    @Override
    public final void onAnimationCancel(final Animator animator) {
        super.onAnimationCancel(animator);
        this.val$state.isPlaying = false;
        this.val$label.setVisibility(View.GONE);
    }
    
    @Override
    public final void onAnimationEnd(@NonNull final Animator animator) {
        // Android also calls this after onAnimationCancel, so a cancel without isStopped still
        // schedules the follow-up.
        super.onAnimationEnd(animator);
        if (this.val$state.isStopped) {
            this.val$label.setText("");
            this.val$label.setVisibility(View.GONE);
            return;
        }
        this.val$label.postDelayed(new TimeAddAnimationPlayer$6$2(this), 960L);
    }
    
    @Override
    public final void onAnimationStart(@NonNull final Animator animator) {
        super.onAnimationStart(animator);
        if (this.val$state.isStopped) {
            this.val$label.setText("");
            this.val$label.setVisibility(View.GONE);
            return;
        }
        // Posted on shineView. The stop check happens again inside the runnable when it fires.
        this.val$shineView.postDelayed(new TimeAddAnimationPlayer$6$1(this), 120L);
    }
}
