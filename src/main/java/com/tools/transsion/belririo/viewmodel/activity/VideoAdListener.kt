/*
 * Handles the callbacks of the rewarded video ad in the vpn_add_time module. It forwards them to
 * the TStatusSaverADListener base and reports show chances with the OvertimeVideoRewardScene slot
 * id. It keeps loading2 on ADViewModel to tell a rewarded close from a plain one. It shares
 * pendingRetry and lastShownIndex with InterstitialAdListener, so its events depend on the order
 * of callbacks across both listeners.
 */
package com.tools.transsion.belririo.viewmodel.activity

import ad.scene2.OvertimeLastResortInterstitialScene
import ad.scene2.OvertimeVideoRewardScene
import android.app.Activity
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import analytics.Analytics as AdTracker

class VideoAdListener(
    private val viewModel: ADViewModel,
    private val context: Activity,
    private val position: Int,
    adUnitId: String,
    adScene: String?
) : TStatusSaverADListener(adUnitId, adScene,
    "video", "load_request", "home", "palmstore") {

    override fun onClosed(scenesState: Int) {
        super.onClosed(scenesState, "vpn_add_time")
        // onShow clears loading2 and onRewarded sets it. After show, reward and close, this branch
        // is skipped; after show and a close with no reward, it reads the scene's ad id.
        if (!viewModel.loading2){
            OvertimeVideoRewardScene.instance.getAdId()
        }
    }

    override fun onShow(scenesState: Int) {
        super.onShow(scenesState, "vpn_add_time")
        viewModel.loading2 = false
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            put("success", "reason")
            put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(true, "ad_show")
            send("ad_video_chance")
        }
    }

    override fun onShowError(errorCode: TAdErrorCode?) {
        super.onShowError(errorCode)
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            put(errorCode?.errorCode, "reason")
            put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            send("ad_video_chance")
        }
    }

    override fun onRewarded() {
        super.onRewarded()
        viewModel.loading2 = true
        OvertimeVideoRewardScene.instance.getAdId()
    }

    override fun onClicked(scenesState: Int) {
        super.onClicked(scenesState, "vpn_add_time")
    }

    override fun onError(code: TAdErrorCode?) {
        super.onError(code)
        // Setting 3 lets the next InterstitialAdListener.onLoad send its show-start event; onLoad
        // below resets the value to 2.
        viewModel.pendingRetry = 3
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            put(code?.errorCode, "reason")
            put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            send("ad_video_chance")
        }
        // lastShownIndex is 2 after an interstitial load with no interstitial error since, so a
        // video failure at that point reports the interstitial as about to start.
        if (viewModel.lastShownIndex == 2) {
            AdTracker.Builder.create().apply {
                put("palmstore", "channel_id")
                put(OvertimeLastResortInterstitialScene.instance.getAdId(), "ad_id")
                put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
                put("interstitial", "ad_type")
                send("ad_show_start")
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        // Any value other than 4 sends show-start; for 4, a failed chance is reported with 4 as
        // the reason.
        if ( viewModel.pendingRetry != 4 ) {
            AdTracker.Builder.create().apply {
                put("palmstore", "channel_id")
                put(OvertimeVideoRewardScene.instance.getAdId(), "ad_id")
                put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
                put("video", "ad_type")
                send("ad_show_start")
            }
        }else{
            AdTracker.Builder.create().apply {
                put("palmstore", "channel_id")
                put(4, "reason")
                put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
                put("vpn_add_time", "module")
                put(false, "ad_show")
                send("ad_video_chance")
            }
        }
        // This reset runs after either branch, so a later interstitial load no longer sees the 3
        // that onError set.
        viewModel.pendingRetry = 2
    }
}
