// Stand-in for the Tornetra mediation SDK's rewarded ad activity
// com.cloud.tornetra.sdk.common.activity.TornetraRewardedActivity (no registry serves the SDK); called members
// only: the placeholder of TAdInterstitialActivity for rewarded ads. The placeholder plays no video and has no
// countdown, so the reward counts as earned once it is shown and its close control closes it at once.
package com.cloud.tornetra.sdk.common.activity;

import android.app.AlertDialog;
import android.view.View;

public class TornetraRewardedActivity extends TAdInterstitialActivity {
    /** The reward countdown shown over the video; the placeholder has none (null). */
    public static class Countdown {
        private long remainMs;

        public boolean isTimeUp() {
            return remainMs <= 0L;
        }

        /** Stops the countdown and returns the time it still had to run, in ms. */
        public long pauseCountdown() {
            return remainMs;
        }
    }

    /** Whether the reward was earned and how much countdown remains after a pause. */
    public static class RewardedState {
        private boolean rewarded = true;
        private long countdownRemainDuration;

        public boolean isRewarded() {
            return rewarded;
        }

        public void setCountdownRemainDuration(long duration) {
            countdownRemainDuration = duration;
        }

        public long getCountdownRemainDuration() {
            return countdownRemainDuration;
        }
    }

    /** The ad's video; the placeholder has none (null). */
    public static class VideoPlayerView {
        private boolean muted;

        public void pause() {
        }

        public void toggleVolume() {
            muted = !muted;
        }
    }

    /** Where the next click comes from (the SDK's click-area code); kept for the click report. */
    public int clickArea;
    public Countdown chronometer;
    public final RewardedState rewardedState = new RewardedState();
    public VideoPlayerView videoView;

    public void a(int area) {
        clickArea = area;
    }

    public void g(View view, boolean isClose) {
        handleClick(view, isClose);
    }

    /** Asks whether to leave before the reward is earned; leaving closes the ad without it. */
    public void showExitDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Close the ad without the reward?")
                .setPositiveButton(android.R.string.ok, (d, w) -> closeAd(false))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public void closeAd(boolean rewarded) {
        handleClick(null, true);
    }
}
