/*
 * Each play builds eight animators, puts six of them in the shared AnimationSet and starts only
 * the fade-in and move-in; every later step is started by a listener, or by a Runnable it posts,
 * that reads its animator from that set when it fires. isPlaying keeps plays from overlapping:
 * play sets it, and Finish clears it when the fade-out ends, as do the cancel handlers on the
 * fade-in, move-out and StartShine. isStopped, written through setCancelled, makes the update
 * listeners wipe the glow and cancel their animator, and makes the start and end handlers skip
 * their next step. A full play lasts about 3 seconds.
 */
package com.tools.transsion.belririo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.transsion.belririo.view.customize.ShineTextView;

/**
 * Plays the "+N" time-added animation: the label slides and fades in over the lottie background,
 * the status text swells and glows, the label flies up into it and fades out. The steps are chained
 * by the nested listeners below (OuterShadowUpdateListener to StartFinalListener), which share one
 * AnimationSet; each Runnable a listener posts is nested in that listener.
 */
public final class TimeAddAnimationPlayer {
    /** Outer glow colour of the status text, fading in and out from transparent. */
    private static final int GLOW_COLOR = 0xFFFFD54F;

    /**
     * One set per player, reused by every play; listeners read its animator fields at the moment
     * they fire, not when they were attached.
     */
    private final AnimationSet state = new AnimationSet();

    /**
     * Kept between plays so releaseAnimators can detach and cancel them; only fadeIn and moveIn
     * are started directly by play.
     */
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
        // Clears the previous play's animators before the fields below are overwritten.
        releaseAnimators();

        tvNum.setText(numMsg);
        tvNum.setAlpha(0f);
        tvNum.setTranslationY(0f);
        tvNum.setVisibility(View.VISIBLE);
        // Before layout the height is 0, so 48 px is used. With a 60 px label the text rises from
        // 30 px below its place, then later leaves to 60 px above it.
        float lift = tvNum.getHeight() > 0 ? tvNum.getHeight() : 48f;

        fadeInAnimator = ObjectAnimator.ofFloat(tvNum, View.ALPHA, 0f, 1f).setDuration(400L);
        moveInAnimator = ObjectAnimator.ofFloat(tvNum, View.TRANSLATION_Y, lift / 2f, 0f).setDuration(400L);
        // The status text swells to 1.15 times its size over 240 ms; scaleDown brings it back over
        // another 240 ms.
        scaleUpAnimator = ObjectAnimator.ofPropertyValuesHolder(tvStatus,
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f),
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f)).setDuration(240L);
        scaleDownAnimator = ObjectAnimator.ofPropertyValuesHolder(tvStatus,
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_X, 1.15f, 1f),
                android.animation.PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.15f, 1f)).setDuration(240L);
        // Runs transparent to glow and back over 720 ms, so the glow peaks about 360 ms in;
        // colorOut later fades from glow to transparent over 960 ms.
        ValueAnimator colorIn = ValueAnimator.ofArgb(Color.TRANSPARENT, GLOW_COLOR, Color.TRANSPARENT);
        colorIn.setDuration(720L);
        colorInAnimator = colorIn;
        ValueAnimator colorOut = ValueAnimator.ofArgb(GLOW_COLOR, Color.TRANSPARENT);
        colorOut.setDuration(960L);
        colorOutAnimator = colorOut;
        fadeOutAnimator = ObjectAnimator.ofFloat(tvNum, View.ALPHA, 1f, 0f).setDuration(240L);

        // The listeners reach these animators only through the set, so the fields are filled
        // before any listener is attached or anything starts.
        state.outerShadowAnimator = colorInAnimator;
        state.shadowLayerAnimator = colorOutAnimator;
        state.shineAnimator = scaleUpAnimator;
        state.loopAnimator = scaleDownAnimator;
        state.finalAnimator = fadeOutAnimator;

        // Traced from play at 0 ms: scaleUp runs 120–360 and colorIn 120–840; scaleDown 1080–1320;
        // colorOut 2280–3240; moveOut 1360–1840; fadeOut 2800–3040, whose end runs Finish.
        colorIn.addUpdateListener(new OuterShadowUpdateListener(state, tvStatus));
        colorInAnimator.addListener(new ClearOuterShadowsListener(tvStatus));
        colorOut.addUpdateListener(new ShadowLayerUpdateListener(state, tvStatus));
        scaleDownAnimator.addListener(new StartShadowLayerListener(state, tvStatus));
        scaleUpAnimator.addListener(new StartOuterShadowAndLoopListener(state, tvStatus));
        fadeInAnimator.addListener(new StartShineAndFollowUpListener(state, tvNum, tvStatus));
        fadeOutAnimator.addListener(new Finish(state, tvNum, lottie));

        // Assigned to moveOutAnimator last, which releaseAnimators takes as the sign that all
        // eight fields are set.
        Animator moveOut = ObjectAnimator.ofFloat(tvNum, View.TRANSLATION_Y, 0f, -lift).setDuration(480L);
        moveOut.addListener(new StartFinalListener(state, tvNum));
        state.followUpAnimator = moveOut;
        moveOutAnimator = moveOut;

        // lottie may be null; Finish checks for null the same way.
        if (lottie != null) {
            lottie.setVisibility(View.VISIBLE);
            lottie.playAnimation();
        }
        // Both run 400 ms from the same instant; only fadeIn carries a listener, so it alone
        // drives the rest of the chain.
        fadeInAnimator.start();
        moveInAnimator.start();
    }

    private void releaseAnimators() {
        // Null on the first play, so there is nothing to detach yet.
        if (moveOutAnimator == null) {
            return;
        }
        Animator[] all = {fadeInAnimator, moveInAnimator, scaleUpAnimator, scaleDownAnimator,
                colorInAnimator, colorOutAnimator, fadeOutAnimator, moveOutAnimator};
        for (Animator animator : all) {
            // Animator.cancel on a running animator calls onAnimationCancel and onAnimationEnd;
            // removing listeners first stops Finish from clearing the isPlaying that play has just
            // set, and stops old handlers from posting further steps.
            animator.removeAllListeners();
            animator.cancel();
        }
        // Nulled so a later call returns early until play builds a full set again.
        moveOutAnimator = null;
    }

    /** Ends one play: the label is cleared and hidden and the lottie stops. */
    private static final class Finish extends AnimatorListenerAdapter {
        private final AnimationSet state;
        private final TextView label;
        private final LottieAnimationView lottie;

        Finish(AnimationSet state, TextView label, LottieAnimationView lottie) {
            this.state = state;
            this.label = label;
            this.lottie = lottie;
        }

        @Override
        public void onAnimationEnd(Animator animator) {
            // Lets the next play through, about 3040 ms after play began; the glow fade-out
            // started at about 2280 ms is left running.
            state.isPlaying = false;
            label.setText("");
            label.setVisibility(View.GONE);
            label.setTranslationY(0f);
            if (lottie != null) {
                lottie.cancelAnimation();
            }
        }
    }

    /**
     * State shared by the listeners of one time-added animation: its animators and whether it is
     * playing or has been stopped.
     */
    private static final class AnimationSet {
        /**
         * isPlaying is set by play and cleared by Finish, StartShine or the cancel handlers;
         * isStopped is written only through setCancelled.
         */
        public boolean isPlaying;
        public boolean isStopped;
        public Animator outerShadowAnimator;
        public Animator shadowLayerAnimator;
        public Animator shineAnimator;
        public Animator loopAnimator;
        public Animator followUpAnimator;
        public Animator finalAnimator;
    }

    private static final class OuterShadowUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final AnimationSet val$state;
        public final ShineTextView val$shineView;

        public OuterShadowUpdateListener(final AnimationSet val$state, final ShineTextView val$shineView) {
            this.val$state = val$state;
            this.val$shineView = val$shineView;
        }

        @Override
        public final void onAnimationUpdate(@NonNull final ValueAnimator valueAnimator) {
            // On stop the glow is wiped and colorIn cancelled; that cancel also runs
            // ClearOuterShadowsListener's onAnimationEnd, which posts one more clear.
            if (this.val$state.isStopped) {
                this.val$shineView.clearOuterShadows();
                this.val$state.outerShadowAnimator.cancel();
                return;
            }
            // Posted to the view's queue, so the shadow is added on a later pass of the view's
            // thread.
            this.val$shineView.post(new AddOuterShadow(this, valueAnimator));
        }

        private static final class AddOuterShadow implements Runnable {
            final OuterShadowUpdateListener this$0;
            final ValueAnimator val$animation;

            public AddOuterShadow(final OuterShadowUpdateListener this$0, final ValueAnimator valueAnimator) {
                this.this$0 = this$0;
                this.val$animation = valueAnimator;
            }

            @Override
            public void run() {
                // Reads the animator's value when the Runnable runs, which may be newer than the
                // frame that posted it; ofArgb yields an Integer colour.
                this.this$0.val$shineView.addOuterShadow(8.0f, 0.7f, 0.7f, (Integer)this.val$animation.getAnimatedValue());
            }
        }
    }

    private static final class ShadowLayerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        public final AnimationSet val$state;
        public final ShineTextView val$shineView;

        public ShadowLayerUpdateListener(final AnimationSet val$state, final ShineTextView val$shineView) {
            this.val$state = val$state;
            this.val$shineView = val$shineView;
        }

        @Override
        public final void onAnimationUpdate(@NonNull final ValueAnimator valueAnimator) {
            // Same stop handling as for colorIn, but colorOut has no end listener, so this clear
            // is the only one it triggers.
            if (this.val$state.isStopped) {
                this.val$shineView.clearOuterShadows();
                this.val$state.shadowLayerAnimator.cancel();
                return;
            }
            this.val$shineView.post(new SetShadowLayer(this, valueAnimator));
        }

        private static final class SetShadowLayer implements Runnable {
            final ShadowLayerUpdateListener this$0;
            final ValueAnimator val$animation;

            public SetShadowLayer(final ShadowLayerUpdateListener this$0, final ValueAnimator valueAnimator) {
                this.this$0 = this$0;
                this.val$animation = valueAnimator;
            }

            @Override
            public void run() {
                // colorOut ends at transparent, so when it completes the last layer set here has
                // no visible colour.
                this.this$0.val$shineView.setShadowLayer(8.0f, 0.7f, 0.7f, (Integer)this.val$animation.getAnimatedValue());
            }
        }
    }

    private static final class ClearOuterShadowsListener extends AnimatorListenerAdapter {
        public final ShineTextView val$shineView;

        public ClearOuterShadowsListener(final ShineTextView val$shineView) {
            this.val$shineView = val$shineView;
        }

        @Override
        public final void onAnimationEnd(@NonNull final Animator animator) {
            super.onAnimationEnd(animator);
            // Runs when colorIn finishes and also when it is cancelled, since cancel ends the
            // animator too.
            this.val$shineView.post(new ClearOuterShadows(this));
        }

        private static final class ClearOuterShadows implements Runnable {
            final ClearOuterShadowsListener this$0;

            public ClearOuterShadows(final ClearOuterShadowsListener this$0) {
                this.this$0 = this$0;
            }

            @Override
            public void run() {
                this.this$0.val$shineView.clearOuterShadows();
            }
        }
    }

    private static final class StartShadowLayerListener extends AnimatorListenerAdapter {
        public final AnimationSet val$state;
        public final ShineTextView val$shineView;

        public StartShadowLayerListener(final AnimationSet val$state, final ShineTextView val$shineView) {
            this.val$state = val$state;
            this.val$shineView = val$shineView;
        }

        @Override
        public final void onAnimationEnd(@NonNull final Animator animator) {
            super.onAnimationEnd(animator);
            if (this.val$state.isStopped) {
                return;
            }
            // scaleDown ends at about 1320 ms, so colorOut starts at about 2280 ms.
            this.val$shineView.postDelayed(new StartShadowLayer(this), 960L);
        }

        private static final class StartShadowLayer implements Runnable {
            final StartShadowLayerListener this$0;

            public StartShadowLayer(final StartShadowLayerListener this$0) {
                this.this$0 = this$0;
            }

            @Override
            public void run() {
                this.this$0.val$state.shadowLayerAnimator.start();
            }
        }
    }

    private static final class StartOuterShadowAndLoopListener extends AnimatorListenerAdapter {
        public final AnimationSet val$state;
        public final ShineTextView val$shineView;

        public StartOuterShadowAndLoopListener(final AnimationSet val$state, final ShineTextView val$shineView) {
            this.val$state = val$state;
            this.val$shineView = val$shineView;
        }

        @Override
        public final void onAnimationEnd(final Animator animator) {
            super.onAnimationEnd(animator);
            if (this.val$state.isStopped) {
                return;
            }
            // scaleUp ends at about 360 ms, so scaleDown starts at about 1080 ms.
            this.val$shineView.postDelayed(new StartLoop(this), 720L);
        }

        @Override
        public final void onAnimationStart(final Animator animator) {
            if (this.val$state.isStopped) {
                return;
            }
            // colorIn starts together with scaleUp, at about 120 ms.
            this.val$state.outerShadowAnimator.start();
        }

        private static final class StartLoop implements Runnable {
            final StartOuterShadowAndLoopListener this$0;

            public StartLoop(final StartOuterShadowAndLoopListener this$0) {
                this.this$0 = this$0;
            }

            @Override
            public void run() {
                this.this$0.val$state.loopAnimator.start();
            }
        }
    }

    private static final class StartShineAndFollowUpListener extends AnimatorListenerAdapter {
        public final AnimationSet val$state;
        public final TextView val$label;
        public final ShineTextView val$shineView;

        public StartShineAndFollowUpListener(final AnimationSet val$state, final TextView val$label, final ShineTextView val$shineView) {
            this.val$state = val$state;
            this.val$label = val$label;
            this.val$shineView = val$shineView;
        }

        /**
         * Only reached when fadeIn is cancelled with its listeners still attached;
         * releaseAnimators removes them before cancelling.
         */
        @Override
        public final void onAnimationCancel(final Animator animator) {
            super.onAnimationCancel(animator);
            this.val$state.isPlaying = false;
            this.val$label.setVisibility(View.GONE);
        }

        @Override
        public final void onAnimationEnd(@NonNull final Animator animator) {
            super.onAnimationEnd(animator);
            // Also reached after a cancel, since cancel ends the animator as well.
            if (this.val$state.isStopped) {
                this.val$label.setText("");
                this.val$label.setVisibility(View.GONE);
                return;
            }
            // fadeIn ends at about 400 ms, so moveOut starts at about 1360 ms.
            this.val$label.postDelayed(new StartFollowUp(this), 960L);
        }

        @Override
        public final void onAnimationStart(@NonNull final Animator animator) {
            super.onAnimationStart(animator);
            if (this.val$state.isStopped) {
                this.val$label.setText("");
                this.val$label.setVisibility(View.GONE);
                return;
            }
            // scaleUp starts 120 ms after the label begins to fade in.
            this.val$shineView.postDelayed(new StartShine(this), 120L);
        }

        private static final class StartShine implements Runnable {
            final StartShineAndFollowUpListener this$0;

            public StartShine(final StartShineAndFollowUpListener this$0) {
                this.this$0 = this$0;
            }

            @Override
            public void run() {
                // Checked again because setCancelled may be called during the 120 ms delay;
                // isPlaying is cleared here because the chain will not reach Finish.
                if (this.this$0.val$state.isStopped) {
                    this.this$0.val$state.isPlaying = false;
                    this.this$0.val$label.setVisibility(View.GONE);
                    return;
                }
                this.this$0.val$state.shineAnimator.start();
            }
        }

        private static final class StartFollowUp implements Runnable {
            final StartShineAndFollowUpListener this$0;

            public StartFollowUp(final StartShineAndFollowUpListener this$0) {
                this.this$0 = this$0;
            }

            @Override
            public void run() {
                this.this$0.val$state.followUpAnimator.start();
            }
        }
    }

    private static final class StartFinalListener extends AnimatorListenerAdapter {
        public final AnimationSet val$state;
        public final TextView val$label;

        public StartFinalListener(final AnimationSet val$state, final TextView val$label) {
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
            if (this.val$state.isStopped) {
                this.val$label.setText("");
                this.val$label.setVisibility(View.GONE);
                return;
            }
            // moveOut ends at about 1840 ms, so fadeOut starts at about 2800 ms.
            this.val$label.postDelayed(new StartFinal(this), 960L);
        }

        private static final class StartFinal implements Runnable {
            final StartFinalListener this$0;

            public StartFinal(final StartFinalListener this$0) {
                this.this$0 = this$0;
            }

            @Override
            public void run() {
                // fadeOut's end runs Finish, which closes the play.
                this.this$0.val$state.finalAnimator.start();
            }
        }
    }
}
