package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer as AppInfoHolder
import com.cloud.sdk.commonutil.util.NetworkUtil
import com.tornetra.common.bean.TAdErrorCode
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import analytics.Analytics as AdEvent
import com.tools.transsion.ad_business.util.NativeAdState as PreNativeAd

internal class PreNativeAdListener(
    private val preNativeAd: PreNativeAd, sceneId: String?, slotId: String?,
    channel: String?
) : TStatusSaverADListener(
    sceneId, slotId, "native", "", "", channel
) {
    override fun onLoad() {
        if (preNativeAd.preRequestTime > 0) {
            preNativeAd.preRequestTime = -1 // 标记请求执行完毕
            ToolLog.debug("ADPreloadExecutor", "nativeAd预加载完成")
            setType("pre_request")
        } else {
            setType("request_again")
        }
        // The scenes are read from the state when the callback fires, so whatever the state holds
        // at that moment is reported.
        setScenes(preNativeAd.scenes)
        super.onLoad()
    }

    override fun onError(p0: TAdErrorCode?) {
        if (preNativeAd.preRequestTime > 0) {
            preNativeAd.preRequestTime = -1 // 标记请求执行完毕
            if (NetworkUtil.isNetworkAvailable()) {
                ToolLog.debug("ADPreloadExecutor", "nativeAd预加载失败，errorCode=${p0?.errorCode}")
                ToolLog.debug("ADPreloadExecutor", "等待${preNativeAd.delayMs}ms后看是否有广告")
                // A delay of 0 posts the check to run as soon as the main looper reaches it.
                preNativeAd.mainHandler.postDelayed(
                    { onDelayedCheck(preNativeAd) }, preNativeAd.delayMs
                )
            }
            setType("pre_request")
        } else {
            setType("request_again")
        }
        setScenes(preNativeAd.scenes)
        super.onError(p0)
    }

    companion object {
        internal fun onDelayedCheck(ad: PreNativeAd) {
            checkDelayedAd(ad)
        }

        private fun checkDelayedAd(ad: PreNativeAd) {
            // A null ad or a hasAd() that is not true both lead into the reload path.
            if (ad.tNativeAd == null || ad.tNativeAd?.hasAd() != true) {
                ToolLog.debug("ADPreloadExecutor", "${ad.delayMs}ms后，nativeAd没有广告，准备发起load")
                ad.tNativeAd?.loadAd()
                ToolLog.debug(
                    "nativeAd", "nativeAd,nativeAd.hasAd():" +
                            "${ad.tNativeAd?.hasAd()},scenceid:" +
                            "${ad.adScene.sceneId},slotId:${ad.adScene.slotId}" +
                            ",idType:native"
                )
                val event = AdEvent.Builder.create()
                event.put(AppInfoHolder.appInfo?.channel, "channel_id")
                event.put(ad.adScene.slotId, "ad_id")
                event.put(ad.adScene.sceneId, "slot_id")
                event.put("native", "ad_type")
                event.put("request_again", "type")
                event.put(ad.scenes, "scenes")
                event.send("ad_request")
            } else {
                ToolLog.debug("ADPreloadExecutor", "${ad.delayMs}ms后，nativeAd有广告")
            }
        }
    }
}
