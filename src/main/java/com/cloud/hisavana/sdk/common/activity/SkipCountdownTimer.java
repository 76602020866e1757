/*
 * Countdown for the interstitial skip button. Each tick writes the rounded-up seconds left to
 * activity.remainingSeconds and shows that number. When it finishes, it cancels the activity's
 * timer, enables the skip button, recolors the label and removes its start margin, hides the
 * number and icon, and sets remainingSeconds to 0.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.CountdownTimer;

public final class SkipCountdownTimer extends CountdownTimer {


    public final TextView countdownText;
    public final TextView skipLabel;
    public final View skipButton;
    public final View skipIcon;

    public final TAdInterstitialActivity activity;

    public SkipCountdownTimer(TAdInterstitialActivity activity, long millisInFuture, TextView countdownText, View skipButton, TextView skipLabel, View skipIcon) {
        super(millisInFuture);
        this.activity = activity;
        this.countdownText = countdownText;
        this.skipButton = skipButton;
        this.skipLabel = skipLabel;
        this.skipIcon = skipIcon;
    }

    @Override
    public void onFinish() {
        activity.countdownTimer.cancel();
        skipButton.setEnabled(true);
        skipLabel.setTextColor(Color.parseColor("#222222"));
        // The cast expects the label's layout params to be LinearLayout params; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) skipLabel.getLayoutParams();
        layoutParams.setMarginStart(0);
        skipLabel.setLayoutParams(layoutParams);

        countdownText.setVisibility(View.GONE);
        skipIcon.setVisibility(View.GONE);
        activity.remainingSeconds = 0;
        // Hiding views and changing the margin change the button's size, so it is laid out again.
        skipButton.requestLayout();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up: 3001 ms left shows 4, and 3000 ms shows 3.
        int secondsRemaining = (int) Math.ceil((float) millisUntilFinished / 1000);
        activity.remainingSeconds = secondsRemaining;
        countdownText.setText(String.valueOf(activity.remainingSeconds));
    }
}
