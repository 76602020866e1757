// Stand-in for ExoPlayer's private MediaCodecUtil.ScoreProvider (minified to MediaCodecUtil$e in the app): scores a
// decoder candidate; called members only.
package com.google.android.exoplayer2.mediacodec;

public interface e_2 {
    int b(Object candidate);
}
