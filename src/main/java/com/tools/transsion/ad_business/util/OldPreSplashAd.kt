/*
 * Preloads a splash ad for one scene and reports how each load attempt ends. preExecute must run
 * after splashAd is assigned, because it attaches its listener through the ad's request body, and
 * a null splashAd makes that step, and every later call, do nothing. requestAd loads only when no
 * ad is cached; it marks the slot as preloading and stamps requestStartTime. The listener uses
 * that stamp to tell the preload's own response from later ones. On a preload failure it can
 * schedule a single delayed reload on the main thread.
 */
package com.tools.transsion.ad_business.util

import android.os.Handler
import android.os.Looper
import ad.scene.AdScene
import ad.scene.SceneInfo
import app.adinit.AdInitializer
import analytics.Analytics
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TSplashAd
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.ad_business.util.pre_request.PreloadStatus
import network2.NetworkUtils

private const val TAG = "ADPreloadExecutor"

class OldPreSplashAd(adScene: AdScene) {
    val scene: SceneInfo = adScene
    /**
     * Assigned from outside; every use is null-safe, so this class has no effect until it is set.
     */
    var splashAd: TSplashAd? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * How long the retry waits before checking for an ad; it is set by preExecute.
     */
    internal var delayMillis = 0L

    /**
     * -1 means no preload is pending. requestAd sets it to the current time, and the first load or
     * error callback resets it.
     */
    private var requestStartTime = -1L

    /**
     * Rebuilt on each preExecute call, replacing the previous listener object.
     */
    private var listener: TStatusSaverADListener? = null
    internal var scenes: String? = null

    fun preExecute(delayMillis: Long) {
        this.delayMillis = delayMillis
        listener = object : TStatusSaverADListener(
            scene.sceneId,
            scene.slotId,
            "open",
            "",
            "",
            AdInitializer.appInfo?.channel
        ) {
            override fun onLoad() {
                PreloadStatus.setPreloading(scene.slotId, false)
                // Example: requestAd stamps requestStartTime at T, which is greater than 0. The
                // first onLoad sees that, resets it to -1 and tags the event pre_request. Any
                // later load sees -1 and is tagged request_again.
                if (requestStartTime > 0) {
                    requestStartTime = -1L
                    ToolLog.debug(TAG, "tSplashAd预加载完成")
                    setType("pre_request")
                } else {
                    setType("request_again")
                }
                setScenes(this@OldPreSplashAd.scenes)
                super.onLoad()
            }

            override fun onError(adError: TAdErrorCode?) {
                PreloadStatus.setPreloading(scene.slotId, false)
                if (requestStartTime > 0) {
                    requestStartTime = -1L
                    // The retry happens only on the preload's own failure. The reload below does
                    // not stamp requestStartTime, so if it also fails it lands in the else branch
                    // and does not schedule another retry.
                    if(NetworkUtils.isPreRetrySwitchOn()) {
                        ToolLog.debug(TAG, "tSplashAd预加载失败，errorCode=${adError?.errorCode}")
                        ToolLog.debug(TAG, "等待${this@OldPreSplashAd.delayMillis}ms后看是否有广告")
                        // After the delay, load again if the preload left no ad
                        mainHandler.postDelayed(
                            {
                                // An ad may have arrived from another load during the wait; the
                                // reload is skipped in that case.
                                if (splashAd?.hasAd() == true) {
                                    ToolLog.debug(TAG, "${this@OldPreSplashAd.delayMillis}ms后，tSplashAd有广告")
                                } else {
                                    ToolLog.debug(TAG, "${this@OldPreSplashAd.delayMillis}ms后，tSplashAd没有广告，准备发起load")
                                    // This reload neither marks the slot as preloading nor stamps
                                    // a start time, so its own callback is tagged request_again.
                                    splashAd?.loadAd()

                                    ToolLog.debug(
                                        "TStatusSaverAD",
                                        "loadSplashAd,tSplashAd.hasAd():${splashAd?.hasAd()},scenceid:${scene.sceneId},slotId:${scene.slotId},idType:open"
                                    )

                                    Analytics.AnalyticsTracker.obtain().apply {
                                        put(AdInitializer.appInfo?.channel, "channel_id")
                                        put(scene.slotId, "ad_id")
                                        put(scene.sceneId, "slot_id")
                                        put("open", "ad_type")
                                        put("request_again", "type")
                                        put(this@OldPreSplashAd.scenes, "scenes")
                                    }.track("ad_request")
                                }
                            },
                            this@OldPreSplashAd.delayMillis,
                        )
                    }
                    // The failure event itself is still tagged pre_request, whether or not a retry
                    // was scheduled.
                    setType("pre_request")
                } else {
                    setType("request_again")
                }
                setScenes(this@OldPreSplashAd.scenes)
                super.onError(adError)
            }
        }

        // If splashAd is null at this point, the listener is never attached, even if the ad is
        // assigned later.
        splashAd?.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(listener).build()
        )
    }

    // The names the main screen uses for the members here.
    val handler: Handler
        get() = mainHandler
    val ad: TSplashAd?
        get() = splashAd

    /**
     * Alias that takes the retry delay.
     */
    fun start(delayMillis: Long) = preExecute(delayMillis)

    /**
     * Alias that stores scenes and requests a load.
     */
    fun preload(scenes: String) = requestAd(scenes)

    fun requestAd(scenes: String) {
        // Stored before the cache check, so later callbacks and retry events report these scenes
        // even when no load is made.
        this.scenes = scenes
        if (splashAd?.hasAd() == true) {
            ToolLog.debug(TAG, "tSplashAd有广告，无需发起请求")
        } else {
            // Cleared again in both onLoad and onError.
            PreloadStatus.setPreloading(scene.slotId, true)
            splashAd?.loadAd()
            ToolLog.debug(
                "TStatusSaverAD",
                "loadSplashAd,tSplashAd.hasAd():${splashAd?.hasAd()},scenceid:${scene.sceneId},slotId:${scene.slotId},idType:open"
            )

            Analytics.AnalyticsTracker.obtain().apply {
                put(AdInitializer.appInfo?.channel, "channel_id")
                put(scene.slotId, "ad_id")
                put(scene.sceneId, "slot_id")
                put("open", "ad_type")
                put("pre_request", "type")
                put(scenes, "scenes")
            }.track("ad_request")

            // The stamp is what makes the first callback count as the preload's response.
            requestStartTime = System.currentTimeMillis()

            ToolLog.debug(TAG, "tSplashAd发起广告load")
        }
    }
}
