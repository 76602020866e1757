// Stand-in for ExoPlayer's package-private PlaybackInfo (minified to b0 in the app); called members only: f is the
// playback error.
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

public final class b0_2 {
    @Nullable
    public final PlaybackException f;

    public b0_2(@Nullable PlaybackException playbackError) {
        this.f = playbackError;
    }
}
