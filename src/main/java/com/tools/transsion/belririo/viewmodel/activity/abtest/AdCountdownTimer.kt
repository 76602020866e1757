/*
 * Waits out a fixed time with one-second ticks that do nothing, then settles the ad request on the
 * ControlGroupADViewModel. When rewardedState is 1 and its interstitial has an ad, it logs a show
 * start and shows the interstitial; otherwise it reports -1. Both states then become 4.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import analytics.Analytics.AnalyticsTracker
import ad.scene2.OvertimeLastResortInterstitialScene
import android.app.Activity
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity

class AdCountdownTimer(
    val viewModel: ControlGroupADViewModel,
    activity: FragmentActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    val activity: Activity = activity
    /**
     * Fixed at 0 and sent as the position in every -1 result.
     */
    val position = 0
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        val interstitialAd = viewModel.interstitialAd
        if (viewModel.rewardedState == 1){
            if (interstitialAd != null && interstitialAd.hasAd()){
                AnalyticsTracker.obtain().apply {
                    put("palmstore", "channel_id")
                    put(OvertimeLastResortInterstitialScene.instance.adId, "ad_id")
                    put("9", "slot_id")
                    put("interstitial", "ad_type")
                    track("ad_show_start")
                }
                viewModel.interstitialAd?.show(activity)
            }else{
                viewModel.notifyResult(-1, position, null)
            }
        }else{
            viewModel.notifyResult(-1, position, null)
        }
        // Set on every path, after the show or failure call.
        viewModel.rewardedState = 4
        viewModel.interstitialState = 4
    }
}
