/*
 * Countdown for the interstitial close control. Each tick writes the whole seconds left to
 * activity.remainingSeconds and shows them either on the progress bar or as text. When it
 * finishes, it cancels the activity's timer, shows the container, switches to the finished display
 * and sets remainingSeconds to 0. The bar is used when one exists and activity.showProgressBar is
 * set. Otherwise the text format depends on whether the material style is "I01".
 */
package com.cloud.hisavana.sdk.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cloud.hisavana.sdk.DrawableIds;
import com.cloud.hisavana.sdk.StringIds;

import java.util.Locale;

import app.popup.CountdownTimer;

public final class InterstitialCountdownTimer extends CountdownTimer {


    public final TextView countdownText;
    public final View container;
    public final View doneView;
    public final ProgressBar progressBar;
    public final ImageView doneImage;

    public final TAdInterstitialActivity activity;

    public InterstitialCountdownTimer(TAdInterstitialActivity activity, long millisInFuture, ProgressBar progressBar, TextView countdownText, View container, View doneView, ImageView doneImage) {
        super(millisInFuture);
        this.activity = activity;
        this.progressBar = progressBar;
        this.countdownText = countdownText;
        this.container = container;
        this.doneView = doneView;
        this.doneImage = doneImage;
    }

    @Override
    public void onFinish() {
        activity.countdownTimer.cancel();
        container.setVisibility(View.VISIBLE);
        // When the bar is in use it is simply hidden. Otherwise "I01" shows the done view, the
        // done image and the done text, and other styles just hide the number.
        if (progressBar != null && activity.showProgressBar) {
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            if (activity.adsDTO.getMaterialStyle().equals("I01")) {
                doneView.setVisibility(View.VISIBLE);
                if (doneImage != null) {
                    doneImage.setImageResource(DrawableIds.ad_rewarded_time_rest_done);
                }
                countdownText.setText(activity.getResources().getString(StringIds.hs_download_t01_countdown_tv_done));
            } else {
                countdownText.setVisibility(View.INVISIBLE);
            }
        }
        activity.remainingSeconds = 0;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up, so 4200 ms left gives 5 and 200 ms gives 1.
        int secondsRemaining = (int) Math.ceil((float) millisUntilFinished / 1000);
        activity.remainingSeconds = secondsRemaining;
        if (progressBar != null && activity.showProgressBar) {
            // Progress counts up. For example, with a max of 5 and 3 seconds left, the bar shows
            // 2.
            progressBar.setProgress(progressBar.getMax() - activity.remainingSeconds);
        } else {
            try {
                if (activity.adsDTO.getMaterialStyle().equals("I01")) {
                    countdownText.setText(String.format(Locale.getDefault(), activity.getResources().getString(StringIds.hs_download_t01_countdown_tv), activity.remainingSeconds));
                } else {
                    countdownText.setText(String.valueOf(activity.remainingSeconds));
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
