package com.tools.transsion.ad_business.util

import android.os.Handler
import android.os.Looper

import ad.scene.AdScene
import app.adinit.AdInitializer as AppInfoHolder
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TSplashAd
import com.cylerex.common.ToolLog
import analytics.Analytics as AdEvent

internal class PreSplashAd(adScene: AdScene) {
    var tSplashAd: TSplashAd? = null
    var preExecuteListener: PreSplashAdListener? = null
    var scenes: String? = null
    var delayMs: Long = 0
    val adScene: AdScene = adScene
    /**
     * A value of -1 means no preload is outstanding; preLoad sets the current time, and the
     * listener puts back -1.
     */
    var preRequestTime: Long = -1
    val mainHandler = Handler(Looper.getMainLooper())

    fun preExecute(delayMs: Long) {
        this.delayMs = delayMs

        preExecuteListener = preExecuteListener(adScene)

        tSplashAd?.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild().setAdListener(preExecuteListener).build()
        )
    }

    fun preLoad(scenes: String) {
        this.scenes = scenes
        // A null tSplashAd also takes the else branch: loadAd is skipped, yet the event is sent
        // and preRequestTime is set.
        if (tSplashAd?.hasAd() == true) {
            ToolLog.debug("ADPreloadExecutor", "tSplashAd有广告，无需发起请求")
        } else {
            tSplashAd?.loadAd()
            ToolLog.debug("TStatusSaverAD", "loadSplashAd,tSplashAd.hasAd():${tSplashAd?.hasAd()},scenceid" +
                    ":${adScene.sceneId},slotId:${adScene.slotId},idType:open")
            val event = AdEvent.Builder.create()
            event.put(AppInfoHolder.appInfo?.channel, "channel_id")
            event.put(adScene.slotId, "ad_id")
            event.put(adScene.sceneId, "slot_id")
            event.put("open", "ad_type")
            event.put("pre_request", "type")
            event.put(scenes, "scenes")
            event.send("ad_request")
            preRequestTime = System.currentTimeMillis()
            ToolLog.debug("ADPreloadExecutor", "tSplashAd发起广告load")
        }
    }

    private fun preExecuteListener(adScene: AdScene): PreSplashAdListener {
        val listener = PreSplashAdListener(
            this, adScene.sceneId, adScene.slotId,
            AppInfoHolder.appInfo?.channel
        )
        return listener
    }
}
