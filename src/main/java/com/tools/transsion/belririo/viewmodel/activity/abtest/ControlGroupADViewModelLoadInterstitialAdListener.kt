/*
 * Tracks one interstitial ad request for a list position and reports the outcome to
 * ControlGroupADViewModel, logging analytics on each step. It works with the video listener in
 * this package through the view model's shared `interstitialState`, `rewardedState`,
 * `countDownTimer` and ad fields. The interstitial is a fallback: it is shown only when the
 * rewarded video has already failed (state 3). Each listener writes its own state before reading
 * the other's, so whichever request finishes last makes the decision.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import ad.scene2.OvertimeLastResortInterstitialScene
import analytics.Analytics
import android.app.Activity
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import event.AdEventHelper

class ControlGroupADViewModelLoadInterstitialAdListener(
    private val viewModel: ControlGroupADViewModel?,
    private val context: Activity,
    private val position: Int,
    adId: String,
    sceneName: String
) : TStatusSaverADListener(
    adId, sceneName,
    "interstitials",
    "load_request",
    "vpn_add_time",
    "palmstore"
) {
    /**
     * Marks the interstitial as failed. If the rewarded video has also failed, both ads are out,
     * so -1 is sent for this position with no ad id.
     */
    override fun onError(adError: TAdErrorCode?) {
        super.onError(adError)
        // Ad states: 2 = loaded, 3 = failed to load
        viewModel!!.interstitialState = 3
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put(adError?.errorCode, "reason")
            put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            send("ad_insterstitial_chance")
        }
        if (viewModel.rewardedState == 3) {
            viewModel.notifyResult(-1, position, null)
        }
    }

    override fun onClicked(entrance: Int) {
        super.onClicked(entrance, "vpn_add_time")
    }

    override fun onShow(entrance: Int) {
        super.onShow(entrance, "vpn_add_time")
        AdEventHelper.withParams(
            "channel_id",
            "palmstore",
            "reason",
            "success"
        ).apply {
            put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(true, "ad_show")
            send("ad_insterstitial_chance")
        }
    }

    /**
     * A failed show ends the attempt with -1 at once, before the failure is logged.
     */
    override fun onShowError(adError: TAdErrorCode?) {
        super.onShowError(adError)
        viewModel!!.notifyResult(-1, position, null)
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put(adError?.errorCode, "reason")
            put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            send("ad_insterstitial_chance")
        }
    }

    /**
     * Closing a shown interstitial counts as success: it reports 1 with the interstitial scene's
     * ad id.
     */
    override fun onClosed(entrance: Int) {
        super.onClosed(entrance, "vpn_add_time")
        viewModel!!.notifyResult(1, position, OvertimeLastResortInterstitialScene.instance.getAdId())
    }

    /**
     * Marks the interstitial as loaded. It is shown here only if the rewarded video already
     * failed. The countdown timer is cancelled first, so it cannot also fire while the fallback
     * plays. If the video has not failed yet, the video listener's `onError` shows the
     * interstitial later.
     */
    override fun onLoad() {
        super.onLoad()
        viewModel!!.interstitialState = 2
        if (viewModel.rewardedState == 3) {
            if (viewModel.countDownTimer != null) {
                viewModel.countDownTimer!!.cancel()
            }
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
            if (viewModel.interstitialAd != null) {
                viewModel.interstitialAd!!.show(context)
            }
        }
    }
}
