package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer as AppInfoHolder
import com.cloud.sdk.commonutil.util.NetworkUtil
import com.tornetra.common.bean.TAdErrorCode
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import analytics.Analytics as AdEvent
import com.tools.transsion.ad_business.util.InterstitialAdState as PreInterstitialAd

internal class PreInterstitialAdListener(
    private val preInterstitialAd: PreInterstitialAd, sceneId: String?, slotId: String?,
    channel: String?
) : TStatusSaverADListener(
    sceneId, slotId, "interstitials", "", "", channel
) {
    override fun onLoad() {
        // Later callbacks, such as those from the delayed reload, find -1 and fall through to
        // request_again.
        if (preInterstitialAd.preRequestTime > 0) {
            preInterstitialAd.preRequestTime = -1 // 标记请求执行完毕
            ToolLog.debug("ADPreloadExecutor", "InterstitialAd预加载完成")
            setType("pre_request")
        } else {
            setType("request_again")
        }
        // Interstitial events report no scenes, unlike the native and splash listeners.
        setScenes(null)
        super.onLoad()
    }

    override fun onError(p0: TAdErrorCode?) {
        if (preInterstitialAd.preRequestTime > 0) {
            preInterstitialAd.preRequestTime = -1 // 标记请求执行完毕
            // Without network no retry is scheduled, but the error is still tagged and reported.
            if (NetworkUtil.isNetworkAvailable()) {
                ToolLog.debug("ADPreloadExecutor", "InterstitialAd预加载失败，errorCode=${p0?.errorCode}")
                ToolLog.debug("ADPreloadExecutor", "等待${preInterstitialAd.delayMs}ms后看是否有广告")
                preInterstitialAd.mainHandler.postDelayed(
                    { onDelayedCheck(preInterstitialAd) }, preInterstitialAd.delayMs
                )
            }
            setType("pre_request")
        } else {
            setType("request_again")
        }
        setScenes(null)
        super.onError(p0)
    }

    companion object {
        internal fun onDelayedCheck(ad: PreInterstitialAd) {
            checkDelayedAd(ad)
        }

        private fun checkDelayedAd(ad: PreInterstitialAd) {
            // A null ad object and a false or null hasAd() both count as no ad. With a null object
            // loadAd is skipped, but the event is still sent.
            if (ad.tInterstitialAd == null || ad.tInterstitialAd?.hasAd() != true) {
                ToolLog.debug("ADPreloadExecutor", "${ad.delayMs}ms后，InterstitialAd没有广告，准备发起load")
                ad.tInterstitialAd?.loadAd()
                ToolLog.debug(
                    "TStatusSaverAD", "InterstitialAd,mTInterstitialAd.hasAd():" +
                            "${ad.tInterstitialAd?.hasAd()},scenceid:" +
                            "${ad.adScene.sceneId},slotId:${ad.adScene.slotId}" +
                            ",idType:interstitials"
                )
                val event = AdEvent.Builder.create()
                event.put(AppInfoHolder.appInfo?.channel, "channel_id")
                event.put(ad.adScene.slotId, "ad_id")
                event.put(ad.adScene.sceneId, "slot_id")
                event.put("interstitials", "ad_type")
                event.put("request_again", "type")
                event.send("ad_request")
            } else {
                ToolLog.debug("ADPreloadExecutor", "${ad.delayMs}ms后，InterstitialAd有广告")
            }
        }
    }
}
