/*
 * Decides whether to preload an ad for a scene. preloadScene drops the request while the slot is
 * already preloading, wraps the scene in the callback matching its ad type and passes it to
 * preloadIfNeeded. That function preloads only once the scene's minimum gap has passed and its
 * switch is open, and then only when no ad is cached. Both functions cast the scene to AdConfig.
 */
package com.tools.transsion.ad_business.util

import ad.scene.AdConfig
import ad.scene.AdScene
import android.content.Context
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.type.AdType
import com.tools.transsion.ad_business.util.pre_request.PreInterstitialAd
import com.tools.transsion.ad_business.util.pre_request.PreNativeAd
import com.tools.transsion.ad_business.util.pre_request.PreSplashAd
import com.tools.transsion.ad_business.util.pre_request.PreloadStatus
import network2.NetworkUtils

fun preloadIfNeeded(
    context: Context,
    adScene: AdScene,
    reason: String,
    preloadAd: PreloadCallback
) {
    // Throws ClassCastException when the scene is not an AdConfig.
    val adConfig = adScene as AdConfig
    // The log below treats retryCount as the minimum gap in ms since the stored timestamp.
    if (NetworkUtils.isTimedOut(adConfig.timestamp, adConfig.retryCount.toLong())) {
        if (adScene.isSwitchOpen()) {
            // Preparation and the retry update run before the cache check, whether or not an ad is
            // already cached.
            preloadAd.loadAdWith(context)
            preloadAd.updateRetryCount(adScene.priority)
            if (preloadAd.hasAd()) {
                ToolLog.debug("ADPreloadExecutor", "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:$reason,${preloadAd.adType}已经有广告了，不需要再预加载")
            } else {
                ToolLog.debug("ADPreloadExecutor", "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:$reason,${preloadAd.adType}没有广告，开始预加载")
                preloadAd.preloadForScene(reason)
            }
        } else {
            ToolLog.debug("ADPreloadExecutor", "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:$reason,${"ad"} switch 为false,reason:${adScene.switchState},不需要预加载")
        }
        // Stamped after every attempt that passes the gap check, including a closed switch, so the
        // next attempt waits the full gap again.
        adConfig.setTimestamp(System.currentTimeMillis())
    } else {
        ToolLog.debug("ADPreloadExecutor", "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:$reason,最短间隔${adConfig.retryCount}ms内不需要开屏预加载")
    }
}

fun preloadScene(
    context: Context,
    adScene: AdScene,
    triggerArea: String
) {
    // 同一广告位正在预加载时忽略本次请求
    val slotId = adScene.slotId
    if (PreloadStatus.isPreloading(slotId)) {
        ToolLog.debug("AdPreloadExecutor", "$slotId is preloading, ignore preload request from scene ${adScene.sceneId}, preload reason: $triggerArea")
        return
    }
    val type = (adScene as AdConfig).adType
    // Each branch wraps the scene in the callback for its ad type.
    when (type) {
        AdType.SPLASH -> {
            preloadIfNeeded(context, adScene, triggerArea, PreSplashAd(adScene))
        }
        AdType.NATIVE -> {
            preloadIfNeeded(context, adScene, triggerArea, PreNativeAd(adScene))
        }
        AdType.INTERSTITIAL -> {
            preloadIfNeeded(context, adScene, triggerArea, PreInterstitialAd(adScene))
        }
    }

}
