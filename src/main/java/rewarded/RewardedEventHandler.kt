/*
 * Adapts one target object to several listener interfaces, casting target to the type each method
 * needs, so a target of the wrong type throws ClassCastException. c pauses the rewarded screen
 * before passing the event on, and invoke forwards metadata to a player listener. The touch
 * exploration change sets whether a search bar is focusable in touch mode.
 */
package rewarded

import com.cloud.hisavana.sdk.api.view.AdDisclaimerView
import com.cloud.hisavana.sdk.common.activity.TornetraRewardedActivity
import com.google.android.exoplayer2.C_2
import com.google.android.exoplayer2.d0
import com.google.android.exoplayer2.decoder.f_2
import com.google.android.exoplayer2.util.p_2
import com.google.android.material.search.SearchBar

class RewardedEventHandler(val target: Any) : f_2.a_2, AdDisclaimerView.b_2,
    p_2.a_2, AccessibilityCompat.TouchExplorationStateListener {
    override fun c(eventType: String?, pkgName: String?, videoUrl: String?) {
        val rewardedActivity = target as TornetraRewardedActivity
        val chronometer = rewardedActivity.i
        // Pausing happens only while i is absent or not time-up and the reward is not yet granted;
        // the stored remaining duration is 0 when i is null. e is called in every case and throws
        // on any null argument.
        if (chronometer == null || !chronometer.isTimeUp()) {
            val state = rewardedActivity.u
            if (!state.isRewarded()) {
                val currentChronometer = rewardedActivity.i
                state.setCountdownRemainDuration(currentChronometer?.pauseCountdown() ?: 0L)
                val videoView = rewardedActivity.j
                if (videoView != null) {
                    videoView.pause()
                }
            }
        }
        rewardedActivity.e(eventType!!, pkgName!!, videoUrl!!)
    }

    override fun invoke(listener: Any) {
        (listener as d0.c_2).onMediaMetadataChanged((target as C_2.b_2).`this$0`.O)
    }

    override fun onTouchExplorationStateChanged(isEnabled: Boolean) {
        val searchBar = target as SearchBar
        searchBar.setFocusableInTouchMode(isEnabled)
    }
}
