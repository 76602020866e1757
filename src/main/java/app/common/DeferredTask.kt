/*
 * Runs one of several deferred jobs chosen by the type code. Type 0 starts the billing connection,
 * and types 1 and 2 hand their target to static calls on d0 and z4_2. Type 3 removes an ad from
 * video measurement, type 4 retries a splash ad load, and any other type counts down a
 * CountDownLatch. The target's class must match the type, or the cast throws.
 */
package app.common

import analytics.Analytics
import app.adinit.AdInitializer
import com.applovin.impl.d0
import com.applovin.impl.z4_2
import com.cloud.hisavana.sdk.AdLogger
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO
import com.cylerex.common.ToolLog
import com.cloud.hisavana.sdk.manager.VideoMeasureManager
import com.tools.transsion.ad_business.util.OldPreSplashAd
import java.util.concurrent.CountDownLatch

/**
 * 按 type 执行不同的延迟任务
 */
class DeferredTask(val target: Any?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val payManager = target as PayManager
                // The PayManager itself is passed as the state listener, so its callbacks receive
                // the connection result.
                payManager.billingClient.startConnection(payManager)
            }
            1 -> d0.j(target as d0)
            2 -> z4_2.e(target as z4_2)
            3 -> {
                // 移除该广告对应的测量项，列表为空时停止测量
                val measureList = VideoMeasureManager.measureList
                val ads = target as AdsDTO?
                val item = if (ads != null) measureList.firstOrNull { it.adsDTO == ads } else null
                if (item != null) {
                    measureList.remove(item)
                }
                AdLogger.getInstance().d("VideoMeasureManager", "current measure list size is ${measureList.size}")
                if (measureList.size <= 0) {
                    VideoMeasureManager.stopMeasure()
                }
            }
            4 -> {
                // OldPreSplashAd's delayed retry: load again if the preload left no ad
                val ad = target as OldPreSplashAd
                // A null splashAd counts as having no ad: the safe call skips the load, but the
                // logs and the ad_request event still run.
                if (ad.splashAd?.hasAd() == true) {
                    ToolLog.debug("ADPreloadExecutor", "${ad.delayMillis}ms后，tSplashAd有广告")
                } else {
                    ToolLog.debug("ADPreloadExecutor", "${ad.delayMillis}ms后，tSplashAd没有广告，准备发起load")
                    ad.splashAd?.loadAd()
                    ToolLog.debug(
                        "TStatusSaverAD",
                        "loadSplashAd,tSplashAd.hasAd():${ad.splashAd?.hasAd()},scenceid:${ad.scene.sceneId},slotId:${ad.scene.slotId},idType:open"
                    )
                    Analytics.AnalyticsTracker.obtain().apply {
                        put(AdInitializer.appInfo?.channel, "channel_id")
                        put(ad.scene.slotId, "ad_id")
                        put(ad.scene.sceneId, "slot_id")
                        put("open", "ad_type")
                        put("request_again", "type")
                        put(ad.scenes, "scenes")
                    }.track("ad_request")
                }
            }
            else -> (target as CountDownLatch).countDown()
        }
    }
}
