/*
 * Handles the rewarded video ad's events; the video is the first choice of the two ads a
 * CoroutineAdViewModel loads. onLoad shows the video at once while loadJob is active. onError
 * marks videoState 3, then either shows the already loaded interstitial or reports that both ads
 * failed, depending on interstitialState. Success is reported when the user is rewarded, not when
 * the video closes, and show errors report failure. Load and show outcomes are also tracked.
 */
package com.tools.transsion.belririo.viewmodel.activity

import analytics.Analytics
import android.app.Activity
import com.tornetra.common.bean.TAdErrorCode
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import ad.scene2.ConnectLastResortInterstitialScene
import ad.scene2.ConnectUnlockVideoAd

internal class LoadVideoAdRequestListener(
    private val viewModel: CoroutineAdViewModel,
    private val activity: Activity,
    slotId: String,
    page: String
) :
    TStatusSaverADListener(slotId, page, "video", "load_request", "ai_history_page", "palmstore") {

    override fun onRewarded() {
        super.onRewarded()
        // The reward, not onClosed, is the success signal, so a video closed before its reward
        // reports nothing from this listener.
        viewModel.reportLoadResult(
            LoadAdResult.RESULT_EXECUTE_SUCCESS,
            ConnectUnlockVideoAd.instance.adId
        )
    }

    override fun onClicked(network: Int) {
        super.onClicked(network, "ai_history_page")
    }

    override fun onClosed(network: Int) {
        super.onClosed(network, "ai_history_page")
    }

    override fun onError(errorCode: TAdErrorCode?) {
        super.onError(errorCode)
        // Must be set before the when below: if the interstitial loads after this, its onLoad sees
        // 3 and shows itself.
        viewModel.videoState = 3

        Analytics.AnalyticsTracker.newTracker().apply {
            put("palmstore", "channel_id")
            put(errorCode?.errorCode, "reason")
            put(ConnectUnlockVideoAd.instance.slotId, "slot_id")
            put(false, "ad_show")
            track("ad_video_chance")
        }

        // 2 means the interstitial is loaded, so it is shown now while the load job is still
        // active. 3 means both ads failed, so
        // failure is reported. Any other value does nothing here: the interstitial's onLoad shows
        // it later, because videoState is now 3.
        when (viewModel.interstitialState) {
            // Interstitial already loaded: fall back to it.
            2 -> if (viewModel.loadJob?.isActive == true) {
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

            3 -> {
                // Carries the video's adId; when the interstitial is the ad that fails last, its
                // own onError reports the same case with the interstitial's adId.
                viewModel.reportLoadResult(
                    LoadAdResult.RESULT_EXECUTE_FAILED,
                    ConnectUnlockVideoAd.instance.adId
                )
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        // When videoState is already 4, the video is not shown on load, but the state still
        // becomes 2 below.
        if (viewModel.videoState != 4) {
            // Example: the video loads after loadJob has finished, so nothing is shown or tracked,
            // and videoState still becomes 2.
            if (viewModel.loadJob?.isActive == true) {
                Analytics.AnalyticsTracker.newTracker().apply {
                    put("palmstore", "channel_id")
                    put(ConnectUnlockVideoAd.instance.adId, "ad_id")
                    put(ConnectUnlockVideoAd.instance.slotId, "slot_id")
                    put("video", "ad_type")
                    track("ad_show_start")
                }
                viewModel.timer?.cancel()
                viewModel.rewardedAd?.show(activity)
            }
        }
        // Assigned after the check above, so that check sees the state from before this load.
        viewModel.videoState = 2
    }

    override fun onShow(network: Int) {
        super.onShow(network, "ai_history_page")
        Analytics.AnalyticsTracker.newTracker().apply {
            put("palmstore", "channel_id")
            put("success", "reason")
            put(ConnectUnlockVideoAd.instance.slotId, "slot_id")
            put("ai_history_page", "module")
            put(true, "ad_show")
            track("ad_video_chance")
        }
    }

    override fun onShowError(errorCode: TAdErrorCode?) {
        super.onShowError(errorCode)
        Analytics.AnalyticsTracker.newTracker().apply {
            put("palmstore", "channel_id")
            put(errorCode?.errorCode, "reason")
            put(ConnectUnlockVideoAd.instance.slotId, "slot_id")
            put("ai_history_page", "module")
            put(false, "ad_show")
            track("ad_video_chance")
        }
        viewModel.reportLoadResult(
            LoadAdResult.RESULT_EXECUTE_FAILED,
            ConnectUnlockVideoAd.instance.adId
        )
    }
}
