/*
 * Handles interstitial ad callbacks for a VariantGroupADViewModel alongside
 * VariantGroupAdVideoAdListener. This class writes interstitialAdState and reads videoAdState, and
 * the video listener does the reverse, so whichever ad settles second decides what happens. The
 * interstitial is shown only after the video has failed. The request ends through finishRequest
 * with 1 on close or -1 on failure. Every result also logs an analytics event for slot 15.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import event.AdEventHelper
import analytics.Analytics.AnalyticsTracker
import ad.scene2.OvertimeLastResortAd
import android.app.Activity
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener

class VariantGroupAdInterstitialAdListener(
    private val viewModel: VariantGroupADViewModel,
    private val activity: Activity,
    private val position: Int,
    adId: String,
    scene: String,
) : TStatusSaverADListener(adId, scene, "interstitials","load_request","vpn_add_time","palmstore"){

    override fun onLoad() {
        super.onLoad()
        // Marks the interstitial as loaded, so a later video error shows it at once.
        viewModel.interstitialAdState = 2
        // Example: the video fails first and sets videoAdState to 3; when this load arrives, the
        // timer is cancelled and the interstitial is shown.
        if (viewModel.videoAdState == 3){
            viewModel.timer?.cancel()
            AnalyticsTracker.obtain().apply {
                put("palmstore", "channel_id")
                put(OvertimeLastResortAd.instance.adId, "ad_id")
                put("15", "slot_id")
                put("interstitial", "ad_type")
                track("ad_show_start")
            }
            viewModel.interstitialAd?.show(activity)
        }
    }

    override fun onShow(type: Int) {
        super.onShow(type, "vpn_add_time")
        AdEventHelper.create(
            "channel_id",
            "palmstore",
            "reason",
            "success"
        ).apply {
            put("15", "slot_id")
            put("vpn_add_time", "module")
            put(true, "ad_show")
            track("ad_insterstitial_chance")
        }
    }

    override fun onClicked(type: Int) {
        super.onClicked(type, "vpn_add_time")
    }

    override fun onClosed(type: Int) {
        super.onClosed(type, "vpn_add_time")
        // Closing the shown interstitial counts as success, reported as code 1 with its ad id.
        viewModel.finishRequest(1,position,OvertimeLastResortAd.instance.adId)
    }

    override fun onError(code: TAdErrorCode?) {
        super.onError(code)
        viewModel.interstitialAdState = 3
        AnalyticsTracker.obtain().apply {
            put("palmstore", "channel_id")
            put(code?.errorCode, "reason")
            put("15", "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            track("ad_insterstitial_chance")
        }
        // If the video has not failed yet, its onError sees state 3 here and ends the request
        // instead.
        if (viewModel.videoAdState == 3){
            viewModel.finishRequest(-1,position,null)
        }
    }

    override fun onShowError(code: TAdErrorCode?) {
        super.onShowError(code)
        viewModel.finishRequest(-1,position,null)
        AnalyticsTracker.obtain().apply {
            put("palmstore", "channel_id")
            put(code?.errorCode, "reason")
            put("15", "slot_id")
            put("vpn_add_time", "module")
            put(false, "ad_show")
            track("ad_insterstitial_chance")
        }
    }
}
