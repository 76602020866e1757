package com.tools.transsion.belririo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Listener that starts finalAnimator 960 ms after this animator ends. A stop or a cancel hides the
 * label and ends the chain there.
 */
public final class TimeAddAnimationPlayer$7 extends AnimatorListenerAdapter {
    public final TimeAddAnimationPlayer$AnimationSet val$state;
    public final TextView val$label;
    
    public TimeAddAnimationPlayer$7(final TimeAddAnimationPlayer$AnimationSet val$state, final TextView val$label) {
        this.val$state = val$state;
        this.val$label = val$label;
    }
    
    @Override
    public final void onAnimationCancel(final Animator animator) {
        super.onAnimationCancel(animator);
        this.val$state.isPlaying = false;
        this.val$label.setVisibility(View.GONE);
    }
    
    @Override
    public final void onAnimationEnd(@NonNull final Animator animator) {
        super.onAnimationEnd(animator);
        // Only a stop clears the text. A cancel just hides the label.
        if (this.val$state.isStopped) {
            this.val$label.setText("");
            this.val$label.setVisibility(View.GONE);
            return;
        }
        this.val$label.postDelayed(new TimeAddAnimationPlayer$7$1(this), 960L);
    }
}
