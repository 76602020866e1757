/*
 * Times out the ad wait for VariantGroupADViewModel, and onTick does nothing. When the timer
 * finishes, onFinish shows the cached interstitial if videoAdState is 1. Otherwise it reports
 * finishRequest(-1, 0, null), and in both cases it then sets both ad states to 4.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import ad.scene2.OvertimeLastResortAd
import analytics.Analytics
import android.app.Activity
import android.os.CountDownTimer
import androidx.fragment.app.FragmentActivity

class InterstitialCountDownTimer(
    val viewModel: VariantGroupADViewModel,
    activity: FragmentActivity,
    millis: Long
) : CountDownTimer(millis, 1000) {
    val activity: Activity = activity
    /**
     * Always 0; passed as the code in the timeout result.
     */
    val resultCode: Int = 0
    override fun onTick(millisRemaining: Long) {

    }
    override fun onFinish() {
        // 请求超时：插屏已就绪则展示，否则回调结果；随后重置所有广告状态
        val interstitialAd1 = viewModel.interstitialAd
        // Both conditions must hold: a videoAdState other than 1, or no cached interstitial, leads
        // to finishRequest instead of showing.
        if (viewModel.videoAdState == 1 && interstitialAd1?.hasAd()==true) {
            val showEvent = Analytics.Builder.create()
            showEvent.put("palmstore", "channel_id")
            showEvent.put(OvertimeLastResortAd.instance.slotId, "ad_id")
            showEvent.put("15", "slot_id")
            showEvent.put("interstitial", "ad_type")
            showEvent.send("ad_show_start")

            viewModel.interstitialAd?.show(activity)
        } else {
            viewModel.finishRequest(-1, resultCode, null)

        }
        viewModel.videoAdState = 4
        viewModel.interstitialAdState = 4

    }
}
