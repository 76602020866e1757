/*
 * Preloads a splash ("open") ad for one ad scene and retries a failed first load once after a
 * delay. loadAdWith creates the TSplashAd, updateRetryCount builds the listener and attaches it
 * through a request body, and preloadForScene starts a load unless an ad is already cached.
 * lastRequestTime tells the listener which attempt finished: a positive timestamp marks the first
 * request, and -1 marks a retry or no request. Each callback clears the slot's flag in
 * PreloadStatus, which preloadForScene sets before loading, and tags the reported event
 * "pre_request" or "request_again".
 */
package com.tools.transsion.ad_business.util.pre_request

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.adinit.AdInitializer
import ad.scene.AdConfig
import ad.scene.AdScene
import ad.scene.SceneInfo
import analytics.Analytics
import tracking.AnalyticsParams
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TSplashAd
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.ad_business.util.AdPreloader
import com.tools.transsion.ad_business.util.PreloadCallback
import network2.NetworkUtils

class PreSplashAd<T>(adScene: T) : PreloadCallback where T : SceneInfo, T : AdConfig {

    @Suppress("UNCHECKED_CAST")
    private val adScene: T = adScene as T

    private var splashAd: TSplashAd? = null
    private var listener: TStatusSaverADListener? = null
    private var scenes: String? = null
    /**
     * Milliseconds to wait before the retry check. It takes the retryCount argument as is, so 3000
     * means a 3 s delay.
     */
    private var retryDelay: Int = 0  // 重试前的等待时间（单位：ms）
    /**
     * Above 0 while a first preload is outstanding, because preloadForScene sets it to the current
     * time. It is reset to -1 when that attempt fails, so later callbacks are treated as the
     * retry.
     */
    private var lastRequestTime: Long = -1

    /**
     * Bound to the main looper, so the delayed retry posted in onError runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Rebuilds the listener on every call, but it is only attached when loadAdWith has already
     * created splashAd, because the safe call skips setRequestBody on null.
     */
    override fun updateRetryCount(retryCount: Int) {
        retryDelay = retryCount
        listener = object : TStatusSaverADListener(adScene.sceneId,
            adScene.slotId,
            this@PreSplashAd.adType, "",
            "",
            AdInitializer.appInfo?.channel
        ) {
            override fun onError(error: TAdErrorCode?) {
                PreloadStatus.setPreloading(adScene.slotId, false)
                // 有失败，标记生效重试逻辑控制是否重复请求
                lastRequestTime = if (lastRequestTime > 0) {
                    lastRequestTime = -1
                    ToolLog.debug(
                        "ADPreloadExecutor",
                        "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:${this@PreSplashAd.scenes}," +
                                "${this@PreSplashAd.adType}预加载失败,errorCode=${error?.errorCode},是否重试:false"
                    )

                    if (NetworkUtils.isPreRetrySwitchOn()) {
                        ToolLog.debug(
                            "ADPreloadExecutor",
                            "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:${this@PreSplashAd.scenes}," +
                                    "重试开关开启,等待${retryDelay}ms后看是否有广告"
                        )
                        // 延时重试逻辑
                        handler.postDelayed({
                            runOnError(this@PreSplashAd)
                        }, retryDelay.toLong())
                    } else {
                        ToolLog.debug(
                            "ADPreloadExecutor",
                            "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:${this@PreSplashAd.scenes}," +
                                    "重试开关关闭,预请求结束"
                        )
                    }

                    super.setType("pre_request")
                    -1
                } else {
                    ToolLog.debug(
                        "ADPreloadExecutor",
                        "广告场景:${adScene.sceneId},描述:${adScene.description},触发区域:${this@PreSplashAd.scenes}," +
                                "${this@PreSplashAd.adType}预加载失败,errorCode=${error?.errorCode},是否重试:true"
                    )
                    super.setType("request_again")
                    // Leaves the value unchanged (normally -1), so any further failure also takes
                    // this branch.
                    lastRequestTime
                }
                super.setScenes(this@PreSplashAd.scenes)
                super.onError(error)
            }

            override fun onLoad() {
                PreloadStatus.setPreloading(adScene.slotId, false)
                // True when lastRequestTime is -1 or 0, meaning the load followed a failed first
                // attempt. Despite the name this marks a retry, hence "request_again" below. A
                // successful first load resets the timestamp to -1.
                val isPreload = lastRequestTime <= 0
                lastRequestTime = (if (isPreload) lastRequestTime else -1)

                val sceneDesc = "广告场景:${adScene.sceneId},描述:${adScene.description}," +
                        "触发区域:${this@PreSplashAd.scenes}"
                ToolLog.debug(
                    "ADPreloadExecutor",
                    "$sceneDesc,${this@PreSplashAd.adType}预加载完成, 是否重试:${isPreload}"
                )
                if (isPreload) {
                    super.setType("request_again")
                } else {
                    super.setType("pre_request")
                }
                super.setScenes(this@PreSplashAd.scenes)
                super.onLoad()
            }
        }
        // Attaching the listener through the request body is what routes the onLoad and onError
        // calls of splashAd into the logic above.
        splashAd?.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(listener)
                .build()
        )
    }

    override fun loadAdWith(context: Context) {
        splashAd = TSplashAd(context, adScene.slotId)
    }

    override fun preloadForScene(scenes: String) {
        this.scenes = scenes
        // An already cached ad skips the request entirely, leaving lastRequestTime and the
        // preloading flag untouched.
        if (splashAd?.hasAd() == true) {
            ToolLog.debug(
                "ADPreloadExecutor",
                "广告场景:${adScene.sceneId},描述:${adScene.description}," +
                        "触发区域:${this.scenes},${adType}有广告,无需发起请求"
            )
            return
        }
        ToolLog.debug(
            "ADPreloadExecutor",
            "广告场景:${adScene.sceneId},描述:${adScene.description}," +
                    "触发区域:${this.scenes},load ${adType} Ad,hasAd():${splashAd?.hasAd()},scenceid:${adScene.sceneId},slotId:${adScene.slotId},idType:${adType}"
        )
        val event = Analytics.Event.create()
        event.put(
            AnalyticsParams.putCommonParams(event, "channel_id", AdInitializer.appInfo?.channel, adScene, "ad_id"),
            "slot_id"
        )
        event.put(adType, "ad_type")
        event.put("pre_request", "type")
        event.put(scenes, "scenes")
        event.send("ad_request")
        // Marks this as the first attempt, which onError reads to decide whether a retry is
        // allowed.
        lastRequestTime = System.currentTimeMillis()
        ToolLog.debug(
            "ADPreloadExecutor",
            "广告场景:${adScene.sceneId},描述:${adScene.description}," +
                    "触发区域:${this.scenes},${adType}发起广告load"
        )
        // Set before loadAd so that isPreloading reports true until the listener clears it in
        // onLoad or onError.
        PreloadStatus.setPreloading(adScene.slotId, true)
        splashAd?.loadAd()
    }

    override fun hasAd(): Boolean {
        return splashAd?.hasAd() == true
    }

    override val adType: String
        get() = "open"

    private fun runOnError(ad: PreSplashAd<T>) {
        // Runs after the delay and reloads only when no ad has been cached in the meantime.
        if (ad.splashAd?.hasAd() != true) {
            ToolLog.debug(
                "ADPreloadExecutor", "广告场景:${ad.adScene.sceneId},描述:${ad.adScene.description}," +
                        "触发区域:${ad.scenes}" + "," + "${ad.retryDelay}ms后," +
                        "${ad.adType}没有广告,准备发起load"
            )
            // This reload leaves lastRequestTime at -1, so its failure takes the no-retry branch.
            // For example, with retryDelay 3000 the sequence is one failure, one reload 3 s later,
            // and no third request.
            ad.splashAd?.loadAd()
            ToolLog.debug(
                "ADPreloadExecutor",
                "广告场景:${adScene.sceneId},描述:${adScene.description}," +
                        "触发区域:${ad.scenes},load ${adType} Ad,hasAd():${ad.splashAd?.hasAd()},scenceid:${adScene.sceneId},slotId:${adScene.slotId},idType:${adType}"
            )
            val event = Analytics.Event.create()
            event.put(
                AnalyticsParams.putCommonParams(event, "channel_id", AdInitializer.appInfo?.channel, ad.adScene, "ad_id"),
                "slot_id"
            )
            event.put(adType, "ad_type")
            event.put("request_again", "type")
            event.put(ad.scenes, "scenes")
            event.send("ad_request")
        } else {
            ToolLog.debug(
                "ADPreloadExecutor", "广告场景:${ad.adScene.sceneId},描述:${ad.adScene.description}," +
                        "触发区域:${ad.scenes}" + "," + "${ad.retryDelay}ms后," +
                        "${ad.adType}有广告"
            )
        }
    }
}
