package com.tools.transsion.belririo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.transsion.belririo.view.customize.ShineTextView;

/**
 * Plays the "+N" time-added animation: the label slides and fades in over the lottie background,
 * the status text swells and glows, the label flies up into it and fades out. The steps are chained
 * by the TimeAddAnimationPlayer$1..$7 listeners, which share one TimeAddAnimationPlayer$AnimationSet.
 * Anonymous classes are not used here: their binary names would collide with those listener classes.
 */
public final class TimeAddAnimationPlayer {
    /** Outer glow colour of the status text, fading in and out from transparent. */
    private static final int GLOW_COLOR = 0xFFFFD54F;

    private final TimeAddAnimationPlayer$AnimationSet state = new TimeAddAnimationPlayer$AnimationSet();

    public Animator fadeInAnimator;
    public Animator moveInAnimator;
    public Animator scaleUpAnimator;
    public Animator scaleDownAnimator;
    public Animator colorInAnimator;
    public Animator colorOutAnimator;
    public Animator fadeOutAnimator;
    /** Built last, so a non-null value means every animator above is set. */
    public Animator moveOutAnimator;

    public boolean isPlaying() {
        return state.isPlaying;
    }

    public void setPlaying(boolean playing) {
        state.isPlaying = playing;
    }

    /** Once cancelled (the screen is gone), pending steps stop and play does nothing. */
    public boolean isCancelled() {
        return state.isStopped;
    }

    public void setCancelled(boolean cancelled) {
        state.isStopped = cancelled;
    }

    /**
     * Shows numMsg (for example "+30") in tvNum and plays the animation once. A call while one is
     * still playing, or after the player was cancelled, is ignored.
     */
    public void play(ShineTextView tvStatus, TextView tvNum, String numMsg, LottieAnimationView lottie) {
        if (state.isStopped || state.isPlaying) {
            return;
        }
        state.isPlaying = true;
        releaseAnimators();

        tvNum.setText(numMsg);
        tvNum.setAlpha(0f);
        tvNum.setTranslationY(0f);
        tvNum.setVisibility(View.VISIBLE);
        float lift = tvNum.getHeight() > 0 ? tvNum.getHeight() : 48f;

        fadeInAnimator = ObjectAnimator.ofFloat(tvNum, View.ALPHA, 0f, 1f).setDuration(400L);
        moveInAnimator = ObjectAnimator.ofFloat(tvNum, View.TRANSLATION_Y, lift / 2f, 0f).setDuration(400L);
        scaleUpAnimator = ObjectAnimator.ofPropertyValuesHolder(tvStatus,
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f),
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f)).setDuration(240L);
        scaleDownAnimator = ObjectAnimator.ofPropertyValuesHolder(tvStatus,
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1.15f, 1f),
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.15f, 1f)).setDuration(240L);
        ValueAnimator colorIn = ValueAnimator.ofArgb(Color.TRANSPARENT, GLOW_COLOR, Color.TRANSPARENT);
        colorIn.setDuration(720L);
        colorInAnimator = colorIn;
        ValueAnimator colorOut = ValueAnimator.ofArgb(GLOW_COLOR, Color.TRANSPARENT);
        colorOut.setDuration(960L);
        colorOutAnimator = colorOut;
        fadeOutAnimator = ObjectAnimator.ofFloat(tvNum, View.ALPHA, 1f, 0f).setDuration(240L);

        state.outerShadowAnimator = colorInAnimator;
        state.shadowLayerAnimator = colorOutAnimator;
        state.shineAnimator = scaleUpAnimator;
        state.loopAnimator = scaleDownAnimator;
        state.finalAnimator = fadeOutAnimator;

        colorIn.addUpdateListener(new TimeAddAnimationPlayer$1(state, tvStatus));
        colorInAnimator.addListener(new TimeAddAnimationPlayer$3(tvStatus));
        colorOut.addUpdateListener(new TimeAddAnimationPlayer$2(state, tvStatus));
        scaleDownAnimator.addListener(new TimeAddAnimationPlayer$4(state, tvStatus));
        scaleUpAnimator.addListener(new TimeAddAnimationPlayer$5(state, tvStatus));
        fadeInAnimator.addListener(new TimeAddAnimationPlayer$6(state, tvNum, tvStatus));
        fadeOutAnimator.addListener(new Finish(state, tvNum, lottie));

        Animator moveOut = ObjectAnimator.ofFloat(tvNum, View.TRANSLATION_Y, 0f, -lift).setDuration(480L);
        moveOut.addListener(new TimeAddAnimationPlayer$7(state, tvNum));
        state.followUpAnimator = moveOut;
        moveOutAnimator = moveOut;

        if (lottie != null) {
            lottie.setVisibility(View.VISIBLE);
            lottie.playAnimation();
        }
        fadeInAnimator.start();
        moveInAnimator.start();
    }

    private void releaseAnimators() {
        if (moveOutAnimator == null) {
            return;
        }
        Animator[] all = {fadeInAnimator, moveInAnimator, scaleUpAnimator, scaleDownAnimator,
                colorInAnimator, colorOutAnimator, fadeOutAnimator, moveOutAnimator};
        for (Animator animator : all) {
            animator.removeAllListeners();
            animator.cancel();
        }
        moveOutAnimator = null;
    }

    /** Ends one play: the label is cleared and hidden and the lottie stops. */
    private static final class Finish extends AnimatorListenerAdapter {
        private final TimeAddAnimationPlayer$AnimationSet state;
        private final TextView label;
        private final LottieAnimationView lottie;

        Finish(TimeAddAnimationPlayer$AnimationSet state, TextView label, LottieAnimationView lottie) {
            this.state = state;
            this.label = label;
            this.lottie = lottie;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            state.isPlaying = false;
            label.setText("");
            label.setVisibility(View.GONE);
            label.setTranslationY(0f);
            if (lottie != null) {
                lottie.cancelAnimation();
            }
        }
    }
}
