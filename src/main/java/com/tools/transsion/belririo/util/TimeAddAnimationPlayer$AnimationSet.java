package com.tools.transsion.belririo.util;

import android.animation.Animator;

/**
 * State shared by the listeners of one time-added animation: its animators and whether it is
 * playing or has been stopped.
 */
public final class TimeAddAnimationPlayer$AnimationSet {
    public boolean isPlaying;
    public boolean isStopped;
    public Animator outerShadowAnimator;
    public Animator shadowLayerAnimator;
    public Animator shineAnimator;
    public Animator loopAnimator;
    public Animator followUpAnimator;
    public Animator finalAnimator;
}
