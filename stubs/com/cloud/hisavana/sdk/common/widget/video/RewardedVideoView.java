// Stand-in for the Hisavana SDK's com.cloud.hisavana.sdk.common.widget.video.RewardedVideoView (no registry serves
// the SDK); called members only: b is its player, null until a video is set.
package com.cloud.hisavana.sdk.common.widget.video;

import android.content.Context;
import android.widget.FrameLayout;

public class RewardedVideoView extends FrameLayout {
    public VideoPlayer b;

    public RewardedVideoView(Context context) {
        super(context);
    }
}
