/*
 * Handles clicks for four views, chosen by kind: a dialog dismiss with analytics, a rewarded-ad
 * close button, a pay subscription primary button, and a forward step in a step guide. Any kind
 * above 2, or any negative kind, reaches the step branch.
 */
package app.belririo.callbacks

import analytics.Analytics
import android.view.View
import com.cloud.tornetra.sdk.common.activity.TornetraRewardedActivity
import com.tn.lib.tranpay.databinding.TranFragmentSubLayoutBinding
import com.tn.tranpay.fragment.PaySubFragment
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.belririo.view.fragment.AlwaysOnFragment

class DispatchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                Analytics.AnalyticsTracker.getInstance().track("homepage_nonetwork_click_ok")
                (target as BindingDialog<*>).dismiss()
            }
            1 -> {
                val activity = target as TornetraRewardedActivity
                val chronometer = activity.chronometer
                // Closing before the countdown ends and before the reward is earned pauses playback and asks first
                if (chronometer == null || !chronometer.isTimeUp()) {
                    val state = activity.rewardedState
                    if (!state.isRewarded()) {
                        // The remaining countdown is saved into the rewarded state; when there is
                        // no chronometer, the saved value is 0.
                        state.setCountdownRemainDuration(activity.chronometer?.pauseCountdown() ?: 0L)
                        activity.videoView?.pause()
                        activity.showExitDialog()
                        return
                    }
                }
                // This is reached when the countdown is over or the reward is already earned, so
                // the ad closes without asking.
                activity.closeAd(true)
            }
            2 -> PaySubFragment.onPrimaryClick(target as TranFragmentSubLayoutBinding, v)
            else -> {
                val activity = target as AlwaysOnFragment
                val currentStep = activity.selectedIndex
                // The index advances only while it is below the image count. For example, with 3
                // images, index 2 moves to 3, and at index 3 the tap is ignored.
                if (currentStep < activity.imageResIds.size) {
                    activity.selectedIndex += 1
                    activity.setStep(activity.selectedIndex)
                }
            }
        }
    }
}
