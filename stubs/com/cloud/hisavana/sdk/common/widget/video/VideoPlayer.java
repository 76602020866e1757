// Stand-in for the Hisavana SDK's video player as its ad video views hold it (no registry serves the SDK); called
// members only.
package com.cloud.hisavana.sdk.common.widget.video;

public interface VideoPlayer {
    /** Plays the video again from the start. */
    void repeat();
}
