/*
 * Handles the interstitial ad's events; the interstitial is the fallback of the two ads a
 * CoroutineAdViewModel loads. This listener and LoadVideoAdRequestListener share state through the
 * view model's videoState and interstitialState, where 2 marks a loaded ad and 3 a failed one. The
 * interstitial is shown only after the video has failed, by whichever listener sees the later of
 * the two events. Success is reported when the interstitial closes. Failure is reported when it
 * fails to show or when both ads have errored, and load and show outcomes are tracked.
 */
package com.tools.transsion.belririo.viewmodel.activity

import analytics.Analytics
import android.app.Activity
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import ad.scene2.ConnectLastResortInterstitialScene

internal class LoadInterstitialAdListener(
    private val viewModel: CoroutineAdViewModel,
    private val activity: Activity,
    slotId: String,
    page: String
) : TStatusSaverADListener(slotId, page, "interstitials", "load_request", "ai_history_page", "palmstore") {
    override fun onClicked(network: Int) {
        super.onClicked(network, "ai_history_page")
    }
    /**
     * Closing is the success signal, whether or not the ad was clicked, and the result carries the
     * interstitial's adId.
     */
    override fun onClosed(network: Int) {
        super.onClosed(network, "ai_history_page")
        viewModel.reportLoadResult(
            LoadAdResult.RESULT_EXECUTE_SUCCESS,
            ConnectLastResortInterstitialScene.instance.adId
        )
    }
    override fun onError(errorCode: TAdErrorCode?) {
        super.onError(errorCode)
        // Set before the check below so that a later video onError sees 3 and reports the failure
        // of both ads itself.
        viewModel.interstitialState = 3

        Analytics.AnalyticsTracker.newTracker().apply {
            put("palmstore", "channel_id")
            put(errorCode?.errorCode, "reason")
            put(ConnectLastResortInterstitialScene.instance.slotId, "slot_id")
            put("ai_history_page", "module")
            put(false, "ad_show")
            track("ad_insterstitial_chance")
        }

        // Both ads failed: report the failure.
        if (viewModel.videoState == 3) {
            viewModel.reportLoadResult(
                LoadAdResult.RESULT_EXECUTE_FAILED,
                ConnectLastResortInterstitialScene.instance.adId
            )
        }
    }

    override fun onLoad() {
        super.onLoad()
        viewModel.interstitialState = 2
        // Show the interstitial only as a fallback once the video ad has failed.
        if (viewModel.videoState != 3) return
        // A null or finished loadJob leaves the loaded interstitial unshown, with
        // interstitialState still 2.
        if (viewModel.loadJob?.isActive != true) {
            return
        }
        Analytics.AnalyticsTracker.newTracker().apply {
            put("palmstore", "channel_id")
            put(ConnectLastResortInterstitialScene.instance.adId, "ad_id")
            put(ConnectLastResortInterstitialScene.instance.slotId, "slot_id")
            put("interstitial", "ad_type")
            track("ad_show_start")
        }
        viewModel.timer?.cancel()
        viewModel.interstitialAd?.show(activity)
    }

    override fun onShow(network: Int) {
        super.onShow(network, "ai_history_page")
        Analytics.AnalyticsTracker.newTracker().apply {
            put("palmstore", "channel_id")
            put("success", "reason")
            put(ConnectLastResortInterstitialScene.instance.slotId, "slot_id")
            put("ai_history_page", "module")
            put(true, "ad_show")
            track("ad_insterstitial_chance")
        }
    }

    override fun onShowError(errorCode: TAdErrorCode?) {
        super.onShowError(errorCode)
        Analytics.AnalyticsTracker.newTracker().apply {
            put("palmstore", "channel_id")
            put(errorCode?.errorCode, "reason")
            put(ConnectLastResortInterstitialScene.instance.slotId, "slot_id")
            put("ai_history_page", "module")
            put(false, "ad_show")
            track("ad_insterstitial_chance")
        }
        // A show error reports failure at once, with the interstitial's adId and no further
        // fallback.
        viewModel.reportLoadResult(
            LoadAdResult.RESULT_EXECUTE_FAILED,
            ConnectLastResortInterstitialScene.instance.adId
        )
    }
}
