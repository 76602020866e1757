/*
 * Tracks one rewarded video request for a list position. It shows the video when loaded and falls
 * back to the interstitial when loading fails. It shares `rewardedState`, `interstitialState`,
 * `isRewarded`, `countDownTimer` and the ad objects with the interstitial listener through
 * ControlGroupADViewModel. Results reach the view model through `notifyResult`: 1 when the reward
 * is granted, 0 when the video closes unrewarded, and -1 on failure. `onShow` clears `isRewarded`
 * and `onRewarded` sets it, which lets `onClosed` avoid a second report.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import ad.scene2.OvertimeLastResortInterstitialScene
import ad.scene2.OvertimeVideoRewardScene
import analytics.Analytics
import android.app.Activity
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import event.AdEventHelper

class ControlGroupADViewModelLoadVideoAdListener(
    private val viewModel: ControlGroupADViewModel?,
    private val context: Activity,
    private val position: Int,
    adId: String,
    sceneName: String
) : TStatusSaverADListener(
    adId, sceneName,
    "video",
    "load_request",
    "home",
    "palmstore"
)  {
    override fun onLoad() {
        super.onLoad()
        // The video is shown unless the state already reads 4. This check reads the state before
        // it is overwritten with 2 below.
        if (viewModel!!.rewardedState != 4) {
            Analytics.Builder.create().apply {
                put("palmstore", "channel_id")
                put(
                    OvertimeVideoRewardScene.instance.getAdId(),
                    "ad_id"
                )
                put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
                put("video", "ad_type")
                send("ad_show_start")
            }
            if (viewModel.countDownTimer != null) {
                viewModel.countDownTimer!!.cancel()
            }
            if (viewModel.rewardedAd != null) {
                viewModel.rewardedAd!!.show(context)
            }
        } else {
            // When state 4 blocks the show, 4 is logged as the reason and no result is sent.
            Analytics.Builder.create().apply {
                put("palmstore", "channel_id")
                put(4, "reason")
                put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
                put("vpn_add_time", "module")
                put(false, "ad_show")
                send("ad_video_chance")
            }
        }
        // Ad states: 2 = loaded, 3 = failed to load
        viewModel.rewardedState = 2
    }

    /**
     * Marks the video as failed, then follows the interstitial's state. If it is loaded (2), the
     * timer is cancelled and the interstitial is shown. If it failed (3), -1 is sent. In any other
     * state nothing happens yet, and the interstitial listener decides when it finishes.
     */
    override fun onError(adError: TAdErrorCode?) {
        super.onError(adError)
        viewModel!!.rewardedState = 3
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put(adError?.errorCode, "reason")
            put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            send("ad_video_chance")
        }
        if (viewModel.interstitialState == 2) {
            Analytics.Builder.create().apply {
                put("palmstore", "channel_id")
                put(
                    OvertimeLastResortInterstitialScene.instance
                        .getAdId(),
                    "ad_id"
                )
                put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
                put("interstitial", "ad_type")
                send("ad_show_start")
            }
            if (viewModel.countDownTimer != null) {
                viewModel.countDownTimer!!.cancel()
            }
            if (viewModel.interstitialAd != null) {
                viewModel.interstitialAd!!.show(context)
            }
        } else if (viewModel.interstitialState == 3) {
            viewModel.notifyResult(-1, position, null)
        }
    }

    override fun onClosed(entrance: Int) {
        super.onClosed(entrance, "vpn_add_time")
        // isRewarded is true only if onRewarded ran since the last onShow. In that case 1 was
        // already sent and closing adds nothing; otherwise 0 is reported.
        if (!viewModel!!.isRewarded) {
            viewModel.notifyResult(0, position, OvertimeVideoRewardScene.instance.getAdId())
        }
    }

    /**
     * `isRewarded` is set before reporting 1, so the `onClosed` that follows skips the 0 report.
     */
    override fun onRewarded() {
        super.onRewarded()
        viewModel!!.isRewarded = true
        viewModel.notifyResult(1, position, OvertimeVideoRewardScene.instance.getAdId())
    }

    /**
     * A failed show ends the attempt with -1 and does not try the interstitial fallback.
     */
    override fun onShowError(adError: TAdErrorCode?) {
        super.onShowError(adError)
        viewModel!!.notifyResult(-1, position, null)
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put(adError?.errorCode, "reason")
            put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            send("ad_video_chance")
        }
    }

    override fun onShow(entrance: Int) {
        super.onShow(entrance, "vpn_add_time")
        //展示的时候就把假刷标志置为false
        viewModel!!.isRewarded = false
        AdEventHelper
            .withParams(
                "channel_id",
                "palmstore", "reason",
                "success"
            ).apply {
                put(OvertimeVideoRewardScene.instance.slotId, "slot_id")
                put("vpn_add_time", "module")
                put(true, "ad_show")
                send("ad_video_chance")
            }
    }

    override fun onClicked(entrance: Int) {
        super.onClicked(entrance, "vpn_add_time")
    }
}
