/*
 * Callback contract for video playback events using ExoPlayer types: start, resume and completion,
 * errors, buffering, play intent and playing state, video size, progress and volume changes.
 */
package com.cloud.hisavana.sdk;

import com.google.android.exoplayer2.ExoPlaybackException;

public interface PlayerListener {
    /**
     * 开始播放
     */
    void onStarted();

    /**
     * 播放错误
     */
    void onError(ExoPlaybackException error);

    /**
     * 播放意愿变化
     */
    void onPlayWhenReadyChanged(boolean playWhenReady);

    /**
     * 视频宽高
     */
    void onVideoSizeChanged(int width, int height);

    /**
     * 进度回调
     */
    void onProgress(int allDuration, long position, long duration);

    /**
     * 缓冲状态
     */
    void onBufferingChanged(boolean isBuffering);

    /**
     * 视频恢复
     */
    void onResumed();

    /**
     * 播放结束
     */
    void onComplete();

    /**
     * 播放状态变化
     */
    void onIsPlayingChanged(boolean isPlaying);

    /**
     * 音量变化
     */
    void onVolumeChanged(float gain);
}
