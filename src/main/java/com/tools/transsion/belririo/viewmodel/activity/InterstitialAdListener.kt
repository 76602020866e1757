/*
 * Handles the callbacks of the last-resort interstitial ad in the vpn_add_time module. It forwards
 * each callback to the TStatusSaverADListener base and reports show chances to analytics with the
 * OvertimeLastResortInterstitialScene slot id. It shares two ADViewModel fields with
 * VideoAdListener: it writes lastShownIndex and reads pendingRetry, which the video listener
 * writes. So which events are sent depends on the callbacks the two listeners received before.
 */
package com.tools.transsion.belririo.viewmodel.activity

import ad.scene2.OvertimeLastResortInterstitialScene
import android.app.Activity
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import analytics.Analytics as AdTracker

class InterstitialAdListener(
    private val viewModel: ADViewModel,
    private val context: Activity,
    private val position: Int,
    adUnitId: String?,
    adScene: String?
) : TStatusSaverADListener(adUnitId, adScene,
    "interstitials", "load_request", "vpn_add_time", "palmstore") {

    override fun onClosed(scenesState: Int) {
        super.onClosed(scenesState, "vpn_add_time")
        OvertimeLastResortInterstitialScene.instance.getAdId()
    }

    override fun onLoad() {
        super.onLoad()
        // Set to 2 here and to 3 in onError; VideoAdListener.onError sends its interstitial
        // show-start event only while the value is 2, that is, after a load with no interstitial
        // error since.
        viewModel.lastShownIndex = 2
        // pendingRetry is 3 only after VideoAdListener.onError and until that listener's next
        // onLoad resets it to 2, so this show-start event fires only when a video failure came
        // before this load.
        if (viewModel.pendingRetry == 3) {
            AdTracker.Builder.create().apply {
                put("palmstore", "channel_id")
                put(OvertimeLastResortInterstitialScene.instance.getAdId(), "ad_id")
                put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
                put("interstitial", "ad_type")
                send("ad_show_start")
            }
        }
    }

    override fun onShow(scenesState: Int) {
        super.onShow(scenesState, "vpn_add_time")
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            put("success", "reason")
            put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(true, "ad_show")
            send("ad_insterstitial_chance")
        }
    }

    override fun onShowError(errorCode: TAdErrorCode?) {
        super.onShowError(errorCode)
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            // When errorCode is null the reason is sent as null.
            put(errorCode?.errorCode, "reason")
            put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            send("ad_insterstitial_chance")
        }
    }

    override fun onClicked(scenesState: Int) {
        super.onClicked(scenesState, "vpn_add_time")
    }

    override fun onError(errorCode: TAdErrorCode?) {
        super.onError(errorCode)
        // Same payload as onShowError, but a load error also moves lastShownIndex off 2, which
        // stops VideoAdListener.onError from sending the interstitial show-start event.
        viewModel.lastShownIndex = 3
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            put(errorCode?.errorCode, "reason")
            put(OvertimeLastResortInterstitialScene.instance.slotId, "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            send("ad_insterstitial_chance")
        }
    }
}
