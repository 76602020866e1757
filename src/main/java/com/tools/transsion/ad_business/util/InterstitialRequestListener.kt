/*
 * Forwards interstitial load-request callbacks from the ad SDK to the base TStatusSaverADListener,
 * then acts on the InterstitialAdLoader that owns the request. Load errors, show errors and
 * successful shows are reported through reportChance. A finished load triggers the loader's
 * optional loadCallback. Each show increments a show counter kept in shared preferences for the
 * matching scene. The loader is read again on every callback, so its adScene and loadCallback at
 * that moment decide what happens.
 */
package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import ad.scene2.ConnectingInterstitialAd
import ad.scene2.SwitchNodeInterstitialAd

/**
 * Each instance is bound to one loader. The other constructor arguments go straight to the base
 * listener with ad type "interstitial" and request type "load_request".
 */
class InterstitialRequestListener(
    private val takeRequest: InterstitialAdLoader,
    requestId: String,
    slotId: String,
    pageName: String,
    extraData: String?,
) : TStatusSaverADListener(requestId, slotId, "interstitial", "load_request", pageName, extraData) {

    override fun onError(error: TAdErrorCode?) {
        super.onError(error)
        ToolLog.debug("InterstitialAdLoader", "onError()")
        // With a null error the safe call yields null, and toString turns it into the text "null",
        // so a chance is still reported.
        takeRequest.reportChance(error?.errorCode.toString())
    }

    override fun onClicked(type: Int) {
        super.onClicked(type, "", takeRequest.adScene.sceneId)
        ToolLog.debug("InterstitialAdLoader", "onClicked()")
    }

    override fun onClosed(type: Int) {
        super.onClosed(type, "")
        ToolLog.debug("InterstitialAdLoader", "onClosed()")
    }

    override fun onLoad() {
        super.onLoad()
        ToolLog.debug("InterstitialAdLoader", "onLoad()")
        // Nothing happens when the loader has no load callback set.
        takeRequest.loadCallback?.let { it.onFinished() }
    }

    override fun onShow(type: Int) {
        super.onShow(type, "", takeRequest.adScene.sceneId)
        ToolLog.debug("InterstitialAdLoader", "onShow()")
        // A show counts as a successful chance, and it is reported before the counter update
        // below.
        takeRequest.reportChance("success")
        // Only the two scene types below keep a counter; any other adScene matches no branch and
        // nothing is persisted.
        when (takeRequest.adScene) {
            is ConnectingInterstitialAd -> {
                // Reads the stored count, passing 0 as the default for a first show.
                val currentCount = // 读取当前展示次数
                    SharePreferenceUtil.getParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "connecting_interstitial_ad_show_count_scene10",
                        0
                    ) as Int
                // For example, a stored 2 becomes 3, which is written back under the same key.
                val newCount = currentCount + 1
                ToolLog.debug(
                    "InterstitialAdLoader",
                    "recordAdsDisplay sceneId = ${ConnectingInterstitialAd.instance.sceneId}, count = $newCount"
                )
                SharePreferenceUtil.setParam(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "connecting_interstitial_ad_show_count_scene10",
                    newCount
                )
            }

            is SwitchNodeInterstitialAd -> {
                // Same read as the connecting branch, but under the switch-node key, so the two
                // scenes are counted separately.
                val currentCount = // 读取当前展示次数
                    SharePreferenceUtil.getParam(
                        BaseAdApplication.instance,
                        "ad_config_sp_name",
                        "switch_node_interstitial_ad_show_count_scene11",
                        0
                    ) as Int
                val newCount = currentCount + 1
                ToolLog.debug(
                    "InterstitialAdLoader",
                    "recordAdsDisplay sceneId = ${SwitchNodeInterstitialAd.instance.sceneId}, count = $newCount"
                )
                SharePreferenceUtil.setParam(
                    BaseAdApplication.instance,
                    "ad_config_sp_name",
                    "switch_node_interstitial_ad_show_count_scene11",
                    newCount
                )
            }
        }

    }

    override fun onShowError(error: TAdErrorCode?) {
        super.onShowError(error)
        ToolLog.debug("InterstitialAdLoader", "onShowError()")
        // Show failures are reported the same way as load failures, using the error code text.
        takeRequest.reportChance(error?.errorCode.toString())
    }

}
