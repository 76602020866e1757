package com.tools.transsion.ad_business.util

import ad.config.AdConfig as GlobalAdConfig
import ad.scene.SceneInfo
import ad.scene2.DisconnectInterstitialScene
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.adinit.AdInitializer
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TInterstitialAd

class InterstitialAdState(adScene: DisconnectInterstitialScene) {
    /**
     * Starts at -1 until a load is timed. A lastRequestTime of 0 means no request has been made
     * yet.
     */
    var loadStartTime: Long = -1
    var interstitialAd: TInterstitialAd? = null
    val adScene: SceneInfo = adScene
    var lastRequestTime: Long = 0
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    // The names the main screen uses: lastRequestTime is the wait, in ms, before the listener
    // checks again after a failed preload.
    val handler: Handler
        get() = mainHandler
    var retryInterval: Long
        get() = lastRequestTime
        set(value) {
            lastRequestTime = value
        }
    val ad: TInterstitialAd?
        get() = interstitialAd

    // The names PreInterstitialAdListener reads for the members above.
    var preRequestTime: Long
        get() = loadStartTime
        set(value) {
            loadStartTime = value
        }
    val delayMs: Long
        get() = lastRequestTime
    val tInterstitialAd: TInterstitialAd?
        get() = interstitialAd

    fun start(retryInterval: Long) {
        this.retryInterval = retryInterval
    }

    /**
     * Attaches the preload listener to the ad while the global ad switch is open; otherwise the ad
     * keeps the request body it had.
     */
    fun preExecute() {
        val listener = OldPreInterstitialAdListener(
            this, adScene.sceneId, adScene.slotId, AdInitializer.appInfo?.channel
        )
        if (TextUtils.equals(GlobalAdConfig.instance.switchState, "switch_open")) {
            interstitialAd?.setRequestBody(
                TAdRequestBody.AdRequestBodyBuild().setAdListener(listener).build()
            )
        }
    }
}
