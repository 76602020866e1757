package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer as AppInfoHolder
import com.cloud.sdk.commonutil.util.NetworkUtil
import com.tornetra.common.bean.TAdErrorCode
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import analytics.Analytics as AdEvent

internal class PreSplashAdListener(
    private val preSplashAd: PreSplashAd, sceneId: String?, slotId: String?,
    channel: String?
) : TStatusSaverADListener(
    sceneId, slotId, "open", "", "", channel
) {
    override fun onLoad() {
        // Only preLoad sets this time, and only after it starts a load, so a load from elsewhere,
        // such as the delayed check, arrives here with -1.
        if (preSplashAd.preRequestTime > 0) {
            preSplashAd.preRequestTime = -1 // 标记请求获取到广告
            ToolLog.debug("ADPreloadExecutor", "tSplashAd预加载完成")
            setType("pre_request")
        } else {
            setType("request_again")
        }
        setScenes(preSplashAd.scenes)
        super.onLoad()
    }

    override fun onError(p0: TAdErrorCode?) {
        if (preSplashAd.preRequestTime > 0) {
            preSplashAd.preRequestTime = -1 // 标记请求执行完毕
            if (NetworkUtil.isNetworkAvailable()) {
                ToolLog.debug("ADPreloadExecutor", "tSplashAd预加载失败，errorCode=${p0?.errorCode}")
                ToolLog.debug("ADPreloadExecutor", "等待${preSplashAd.delayMs}ms后看是否有广告")
                // The check is posted to the main looper, so it runs on the main thread even if
                // this callback did not.
                preSplashAd.mainHandler.postDelayed({ onDelayedCheck(preSplashAd) }, preSplashAd.delayMs)
            }
            setType("pre_request")
        } else {
            setType("request_again")
        }
        setScenes(preSplashAd.scenes)
        super.onError(p0)
    }

    companion object {
        internal fun onDelayedCheck(ad: PreSplashAd) {
            checkDelayedAd(ad)
        }

        private fun checkDelayedAd(ad: PreSplashAd) {

            if (ad.tSplashAd == null || ad.tSplashAd?.hasAd() != true) {
                ToolLog.debug("ADPreloadExecutor", "${ad.delayMs}ms后，tSplashAd没有广告，准备发起load")
                ad.tSplashAd?.loadAd()
                ToolLog.debug(
                    "TStatusSaverAD", "loadSplashAd,tSplashAd.hasAd():"+"${ad.tSplashAd?.hasAd()}" +
                            ",scenceid:${ad.adScene.sceneId},slotId:${ad.adScene.slotId},idType:open"
                )
                val event = AdEvent.Builder.create()
                event.put(AppInfoHolder.appInfo?.channel, "channel_id")
                event.put(ad.adScene.slotId, "ad_id")
                event.put(ad.adScene.sceneId, "slot_id")
                event.put("open", "ad_type")
                event.put("request_again", "type")
                event.put(ad.scenes, "scenes")
                event.send("ad_request")
            } else {
                ToolLog.debug("ADPreloadExecutor", "${ad.delayMs}ms后，tSplashAd有广告")
            }
        }
    }
}
