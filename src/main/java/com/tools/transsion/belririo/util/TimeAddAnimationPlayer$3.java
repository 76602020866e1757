package com.tools.transsion.belririo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.tools.transsion.belririo.view.customize.ShineTextView;

/**
 * End listener that clears the outer shadows. It does not check isStopped, so this clear happens
 * on every end.
 */
public final class TimeAddAnimationPlayer$3 extends AnimatorListenerAdapter {
    public final ShineTextView val$shineView;
    
    public TimeAddAnimationPlayer$3(final ShineTextView val$shineView) {
        this.val$shineView = val$shineView;
    }
    
    @Override
    public final void onAnimationEnd(@NonNull final Animator animator) {
        super.onAnimationEnd(animator);
        // Deferred with post so it runs after any shadow updates already queued on the view.
        this.val$shineView.post(new TimeAddAnimationPlayer$3$1(this));
    }
}
