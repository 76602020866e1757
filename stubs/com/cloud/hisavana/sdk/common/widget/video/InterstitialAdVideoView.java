// Stand-in for the Hisavana SDK's com.cloud.hisavana.sdk.common.widget.video.InterstitialAdVideoView (no registry
// serves the SDK); called members only: a is its player, null until a video is set.
package com.cloud.hisavana.sdk.common.widget.video;

import android.content.Context;
import android.widget.FrameLayout;

public class InterstitialAdVideoView extends FrameLayout {
    public VideoPlayer a;

    public InterstitialAdVideoView(Context context) {
        super(context);
    }
}
