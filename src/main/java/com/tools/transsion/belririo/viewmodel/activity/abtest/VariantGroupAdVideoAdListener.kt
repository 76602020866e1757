/*
 * Handles rewarded video callbacks for a VariantGroupADViewModel in tandem with
 * VariantGroupAdInterstitialAdListener. This class writes videoAdState and reads
 * interstitialAdState, so the interstitial acts as a fallback when the video fails. The video is
 * shown as soon as it loads unless the state is 4. The request ends through finishRequest with 1
 * on reward, 0 on a close without reward, or -1 on failure. Slot 14 events are logged for each
 * result.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import event.AdEventHelper
import analytics.Analytics.AnalyticsTracker
import ad.scene2.OvertimeLastResortAd
import ad.scene2.OvertimeVideoAd
import android.app.Activity
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener

class VariantGroupAdVideoAdListener(
    private val viewModel: VariantGroupADViewModel,
    private val activity: Activity,
    private val position: Int,
    adId: String,
    scene: String,
) : TStatusSaverADListener(adId, scene, "video","load_request","home","palmstore"){

    override fun onLoad() {
        super.onLoad()
        // In state 4 the loaded video is not shown; the load is only logged with reason 4.
        if (viewModel.videoAdState != 4){
            AnalyticsTracker.obtain().apply {
                put("palmstore", "channel_id")
                put(OvertimeVideoAd.instance.adId, "ad_id")
                put("14", "slot_id")
                put("video", "ad_type")
                track("ad_show_start")
            }
            viewModel.timer?.cancel()
            viewModel.rewardedAd?.show(activity)
        }else{
            AnalyticsTracker.obtain().apply {
                put("palmstore", "channel_id")
                putInt(4, "reason")
                put("14", "slot_id")
                put("vpn_add_time", "module")
                put(false, "ad_show")
                track("ad_video_chance")
            }
        }
        // Runs after either branch, so a load arriving in state 4 still leaves the state at 2.
        viewModel.videoAdState = 2
    }

    override fun onShow(type: Int) {
        super.onShow(type, "vpn_add_time")
        viewModel.refreshing = false
        AdEventHelper.create(
            "channel_id",
            "palmstore",
            "reason",
            "success"
        ).apply {
            put("14", "slot_id")
            put("vpn_add_time", "module")
            put(true, "ad_show")
            track("ad_video_chance")
        }
    }

    override fun onClicked(type: Int) {
        super.onClicked(type, "vpn_add_time")
    }

    override fun onClosed(type: Int) {
        super.onClosed(type, "vpn_add_time")
        // 点完关闭按钮才执行相关动作
        if (!viewModel.refreshing) {
            // Example: show sets refreshing to false, and the reward sets it to true and reports
            // 1, so this close adds nothing; a close with no reward reports 0.
            viewModel.finishRequest(
                0,
                position,
                OvertimeVideoAd.instance.adId
            )
        }
    }

    override fun onRewarded() {
        super.onRewarded()
        viewModel.refreshing = true
        viewModel.finishRequest(1,position, OvertimeVideoAd.instance.adId)
    }

    override fun onError(code: TAdErrorCode?) {
        super.onError(code)
        viewModel.videoAdState = 3
        AnalyticsTracker.obtain().apply {
            put("palmstore", "channel_id")
            put(code?.errorCode, "reason")
            put("14", "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            track("ad_video_chance")
        }
        // Interstitial state 2 means it already loaded, so it is shown in place of the video.
        // State 3 means it failed too, and the request ends with -1. Any other state leaves the
        // decision to the interstitial listener's onLoad or onError.
        if (viewModel.interstitialAdState == 2){
            AnalyticsTracker.obtain().apply {
                put("palmstore", "channel_id")
                put(OvertimeLastResortAd.instance.adId, "ad_id")
                put("15", "slot_id")
                put("interstitial", "ad_type")
                track("ad_show_start")
            }
            viewModel.timer?.cancel()
            viewModel.interstitialAd?.show(activity)
        }else if (viewModel.interstitialAdState == 3){
            viewModel.finishRequest(-1,position,null)
        }
    }

    override fun onShowError(p0: TAdErrorCode?) {
        super.onShowError(p0)
        // Ends the request with -1 before logging; unlike onError, no interstitial fallback is
        // tried.
        viewModel.finishRequest(-1, position, null)
        AnalyticsTracker.obtain().apply {
            put("palmstore", "channel_id")
            put(p0?.errorCode, "reason")
            put("14", "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            track("ad_video_chance")
        }
    }
}
