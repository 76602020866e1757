/*
 * Video player callbacks for the interstitial activity. They use its playStarted and playCompleted
 * flags as shared state: start and completion reach the base VideoPlayerListener only the first
 * time, and progress is forwarded only until completion. Volume changes update
 * activity.videoVolume and the mute icon.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.widget.ImageView;

import com.cloud.hisavana.sdk.DrawableIds;
import com.cloud.hisavana.sdk.VideoPlayerListener;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

public final class InterstitialPlayerListener extends VideoPlayerListener {
    public final TAdInterstitialActivity activity;

    public InterstitialPlayerListener(TAdInterstitialActivity activity, AdsDTO adsDTO) {
        super(adsDTO);
        this.activity = activity;
    }

    @Override
    public void onPlayStart() {
        // Later starts are not reported again, because the flag stays true.
        if (!activity.playStarted) {
            super.onPlayStart();
        }
        activity.playStarted = true;
    }

    @Override
    public void onProgress(int duration, long currentDuration, long timeLeft) {
        // Once the activity is marked complete, progress is no longer forwarded.
        if (!activity.playCompleted) {
            super.onProgress(duration, currentDuration, timeLeft);
        }
    }

    @Override
    public void onComplete() {
        if (!activity.playCompleted) {
            super.onComplete();
        }
        activity.playCompleted = true;
    }

    @Override
    public void onVolumeChanged(float volume) {
        final ImageView iv_mute = activity.volumeImageView;
        // Without a volume view, the volume is not recorded either.
        if (iv_mute == null) {
            return;
        }
        activity.videoVolume = volume;
        // A volume of exactly 0 shows the closed icon; any other value shows the open one.
        iv_mute.setImageResource(volume == 0 ? DrawableIds.tornetra_volume_close : DrawableIds.tornetra_volume_open);
    }
}
