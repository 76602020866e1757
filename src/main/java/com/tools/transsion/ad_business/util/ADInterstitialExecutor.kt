/*
 * Wraps one interstitial ad for a disconnect scene. preloadAd rebuilds the ad object, attaches a
 * listener through setupRequestBody, starts loading and logs a pre-request event. The listener
 * passes each lifecycle callback to TStatusSaverADListener and logs a show-chance event on show
 * success or show failure. On every successful show it also adds one to a stored show counter.
 * Loading should go through preloadAd, because only setupRequestBody attaches the request body to
 * the ad.
 */
package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TInterstitialAd
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import app.adinit.AdInitializer
import ad.scene.AdScene
import ad.scene2.DisconnectInterstitialScene
import analytics.Analytics
import prefs.SharedPrefsHelper

class ADInterstitialExecutor(adScene: DisconnectInterstitialScene) {
    /**
     * Held as the wider AdScene type, but it is always set from the constructor's
     * DisconnectInterstitialScene.
     */
    val scene: AdScene = adScene
    // 插屏广告实例（缓存）
    var interstitialAd: TInterstitialAd? = TInterstitialAd(BaseAdApplication.instance, adScene.slotId)

    // 记录插屏广告展示机会
    fun reportShowChance(reason: String) {
        Analytics.AnalyticsTracker.getInstance().put(AdInitializer.appInfo?.channel, "channel_id")
            .put(reason, "reason").put(scene.sceneId, "slot_id")
            .put("home", "module")
            .track("ad_insterstitial_chance")
    }

    // 预加载插屏广告
    fun preloadAd() {
        setupRequestBody()
        // Non-null here because setupRequestBody has just assigned a new instance. Loading after
        // setRequestBody means the listener is attached before any callback can arrive.
        interstitialAd!!.loadAd()
        // Logged right after loadAd is called, so it records that a request was made, not whether
        // it succeeded.
        Analytics.AnalyticsTracker.getInstance().put(AdInitializer.appInfo?.channel, "channel_id")
            .put(scene.slotId, "ad_id")
            .put(scene.sceneId, "slot_id")
            .put("interstitial", "ad_type")
            .put(scene.sceneId, "scenes")
            .put("pre_request", "type")
            .track("ad_request")
    }

    // 配置请求体
    fun setupRequestBody() {
        // Each call replaces the cached ad, so the instance built at construction or by an earlier
        // preload is dropped along with its listener.
        interstitialAd = TInterstitialAd(BaseAdApplication.instance, scene.slotId)
        val requestBody = TAdRequestBody.AdRequestBodyBuild()
            .setAdListener(object : TStatusSaverADListener(
                scene.sceneId, scene.slotId,
                "interstitial", "pre_request",
                scene.sceneId, AdInitializer.appInfo?.channel
            ) {
                override fun onLoad() {
                    super.onLoad()
                }

                override fun onError(tAdErrorCode: TAdErrorCode?) {
                    super.onError(tAdErrorCode)
                }

                override fun onClosed(p0: Int) {
                    super.onClosed(p0, "")
                }

                override fun onShow(p0: Int) {
                    super.onShow(p0, "", scene.sceneId)
                    reportShowChance("success")
                    // scene is always the constructor's DisconnectInterstitialScene, so this runs
                    // on every successful show.
                    if (scene is DisconnectInterstitialScene) {
                        // Adds one to the stored show count and writes it back under the same file
                        // and key; for example, a stored 4 is written back as 5.
                        val tempCount1 = (SharedPrefsHelper.get(
                            0,
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "5_show_count",
                            "null cannot be cast to non-null type kotlin.Int"
                        ) as Int) + 1
                        SharePreferenceUtil.setParam(
                            BaseAdApplication.instance,
                            "ad_config_sp_name",
                            "5_show_count",
                            tempCount1
                        )
                    }
                }

                override fun onShowError(tAdErrorCode: TAdErrorCode?) {
                    super.onShowError(tAdErrorCode)
                    // The error code becomes the chance reason; with no error object this is the
                    // text null.
                    reportShowChance(tAdErrorCode?.errorCode.toString())
                }

                override fun onClicked(p0: Int) {
                    super.onClicked(p0, "", scene.sceneId)
                }
            }
            ).build()
        interstitialAd!!.setRequestBody(requestBody)
    }
}
