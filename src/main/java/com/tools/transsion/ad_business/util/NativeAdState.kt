package com.tools.transsion.ad_business.util

import ad.config.AdConfig as GlobalAdConfig
import ad.scene.SceneInfo
import ad.scene2.HomeBottomNativeAd
import android.os.Handler
import android.os.Looper
import com.tornetra.mediation.ad.TNativeAd
import com.cylerex.common.ToolLog

class NativeAdState(adScene: HomeBottomNativeAd) {

    var loadStartTime: Long = -1
    var nativeAd: TNativeAd? = null
    var scenes: String? = null
    var retryInterval: Long = 0
    val adScene: SceneInfo = adScene
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    // The names PreNativeAdListener reads for the members above.
    var preRequestTime: Long
        get() = loadStartTime
        set(value) {
            loadStartTime = value
        }
    val delayMs: Long
        get() = retryInterval
    val tNativeAd: TNativeAd?
        get() = nativeAd

    /**
     * The reason is stored even when the global switch is closed. loadStartTime changes, and a load
     * is requested, only when no ad is cached.
     */
    fun requestLoad(scenes: String) {
        this.scenes = scenes
        if (!GlobalAdConfig.instance.isSwitchOpen()) return
        if (nativeAd?.hasAd() == true) {
            ToolLog.debug("ADPreloadExecutor", "NativeAd有广告，无需发起请求")
        } else {
            loadStartTime = System.currentTimeMillis()
            ToolLog.debug("ADPreloadExecutor", "NativeAd发起广告load")
            nativeAd?.loadAd()
        }
    }
}
