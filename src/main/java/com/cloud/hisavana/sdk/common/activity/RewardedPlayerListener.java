/*
 * Video player callbacks for the rewarded activity, with activity.playState as the shared record.
 * Start and completion reach the base VideoPlayerListener only the first time, after which the
 * flags are set. A player error shows the repeat button on the video view, and playback starting
 * again hides it. Volume changes are saved to playState and passed on, with the activity's
 * volumeSource, to any registered volumeListener.
 */
package com.cloud.hisavana.sdk.common.activity;

import com.cloud.hisavana.sdk.VideoPlayerListener;
import com.cloud.hisavana.sdk.common.widget.video.RewardedVideoView;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;
import com.google.android.exoplayer2.ExoPlaybackException;

import org.jetbrains.annotations.Nullable;

public final class RewardedPlayerListener extends VideoPlayerListener {
    public final RewardedVideoView rewardedVideoView;
    public final TornetraRewardedActivity activity;

    public RewardedPlayerListener(
            RewardedVideoView rewardedVideoView, TornetraRewardedActivity activity, AdsDTO adsDTO) {
        super(adsDTO);
        this.rewardedVideoView = rewardedVideoView;
        this.activity = activity;
    }

    @Override
    public void onPlayStart() {
        // Report the start only once.
        if (!activity.playState.isPlayStart()) {
            super.onPlayStart();
        }
        activity.playState.setPlayStart(true);
    }

    @Override
    public void onPlayerError(@Nullable ExoPlaybackException error) {
        // The base handler runs before the repeat button is shown.
        super.onPlayerError(error);
        rewardedVideoView.showRepeatButton(true);
    }

    @Override
    public void onComplete() {
        // Completion is reported once, even if the video ends again.
        if (!activity.playState.isPlayComplete()) {
            super.onComplete();
        }
        activity.playState.setPlayComplete(true);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            // Pausing leaves the button as it is; only a change to playing hides it.
            rewardedVideoView.showRepeatButton(false);
        }
    }

    @Override
    public void onVolumeChanged(float volume) {
        activity.playState.setVideoVolume(volume);
        // With no listener registered, the volume is still kept in playState.
        if (activity.volumeListener != null) {
            activity.volumeListener.onVolumeChanged(activity.volumeSource, volume);
        }
    }
}
