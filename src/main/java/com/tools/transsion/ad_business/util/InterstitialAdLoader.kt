/*
 * Requests an interstitial ad for one scene and records analytics around the request. loadAd gates
 * on the scene's switch state: when it is closed, the state is sent as the reason of a chance
 * event and nothing loads. When it is open, the callback is stored, a new TInterstitialAd for the
 * slot gets an InterstitialRequestListener built with this loader, the load starts, and an
 * ad_request event is sent.
 */
package com.tools.transsion.ad_business.util

import ad.scene.AdScene
import ad.scene.SceneInfo
import android.text.TextUtils
import app.adinit.AdInitializer
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TInterstitialAd
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import tracking.AnalyticsParams
import analytics.Analytics

class InterstitialAdLoader(adScene: AdScene) {
    val adScene: SceneInfo = adScene
    var interstitialAd: TInterstitialAd? = null
    var loadCallback: LoadCallback? = null
    /**
     * Sends ad_insterstitial_chance; addParam takes the value first and the key second, and the
     * scene id goes under slot_id.
     */
    fun reportChance(reason: String) {
        Analytics.Tracker.get().apply {
            addParam(AdInitializer.appInfo?.channel, "channel_id")
            addParam(reason, "reason")
            addParam(adScene.sceneId, "slot_id")
            addParam("home", "module")
            report("ad_insterstitial_chance")
        }
    }

    fun loadAd(callback: LoadCallback) {
        // Any state other than "switch_open", including null, counts as closed.
        if (!TextUtils.equals(adScene.switchState, "switch_open")) {
            ToolLog.debug("InterstitialAdLoader", "loadAd() ad is not open, reason = ${adScene.switchState}")
            reportChance(adScene.switchState)
            return
        }
        ToolLog.debug("InterstitialAdLoader", "loadAd() start load ad.")
        this.loadCallback = callback
        // Each open call builds a new ad object and overwrites the field.
        interstitialAd = TInterstitialAd(BaseAdApplication.instance, adScene.slotId)
        interstitialAd!!.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(
                    InterstitialRequestListener(
                        this,
                        adScene.sceneId,
                        adScene.slotId,
                        adScene.sceneId,
                        AdInitializer.appInfo?.channel
                    )
                ).build()
        )
        interstitialAd?.loadAd()
        Analytics.Tracker.get().apply {
            // The value stored under slot_id comes from AnalyticsParams.addParams, which also
            // receives this tracker, the channel, the scene and the ad_id key.
            addParam(AnalyticsParams.addParams(this, "channel_id", AdInitializer.appInfo?.channel, adScene, "ad_id"), "slot_id")
            addParam("interstitial", "ad_type")
            addParam(adScene.sceneId, "scenes")
            addParam("load_request", "type")
            report("ad_request")
        }
    }

    // The name the home screen calls it by.
    fun load(callback: LoadCallback) = loadAd(callback)

    /**
     * Only stored by this class, in loadCallback; nothing here calls onFinished.
     */
    interface LoadCallback {
        fun onFinished()
    }
}
