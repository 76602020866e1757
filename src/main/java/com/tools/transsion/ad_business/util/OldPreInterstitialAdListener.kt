/*
 * Handles the callbacks of an interstitial preload tied to one InterstitialAdState. A positive
 * loadStartTime marks a preload in flight. The first load or error callback clears it and tags the
 * report "pre_request"; on error it may also schedule a delayed check on the state's main handler.
 * Later callbacks are tagged "request_again". If no ad is available when the delayed check runs,
 * it reloads the ad and tracks an ad_request event.
 */
package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import app.adinit.AdInitializer
import analytics.Analytics
import network2.NetworkUtils

/**
 * 插屏广告预加载的回调监听器
 */
class OldPreInterstitialAdListener (
    private val query: InterstitialAdState,
    requestId: String,
    slotId: String,
    extraData: String?
) : TStatusSaverADListener(requestId, slotId, "interstitials", "", "", extraData) {

    /**
     * The base listener was given an empty request type and page name, so the type is set on each
     * callback instead.
     */
    override fun onError(error: TAdErrorCode?) {
        // Reset to -1 so that only the first callback after the preload started is treated as the
        // preload result.
        if (query.loadStartTime > 0) {
            query.loadStartTime = -1
            // The delayed check is scheduled only while the retry switch from NetworkUtils is on;
            // the type is set either way.
            if (NetworkUtils.isPreRetrySwitchOn()) {
                ToolLog.debug("ADPreloadExecutor",
                    "InterstitialAd预加载失败，errorCode=${error?.errorCode}")
                ToolLog.debug("ADPreloadExecutor", "等待${query.lastRequestTime}ms后看是否有广告")
                // The wait uses lastRequestTime as the delay in milliseconds.
                query.mainHandler.postDelayed(
                    { checkAfterDelay(query) }
                    , query.lastRequestTime)
            }
            setType("pre_request")
        } else {
            setType("request_again")
        }
        // Type and scenes are set before delegating, so they are already in place when the base
        // listener handles the error.
        setScenes(null)
        super.onError(error)
    }

    override fun onLoad() {
        if (query.loadStartTime > 0) {
            query.loadStartTime = -1
            ToolLog.debug("ADPreloadExecutor", "InterstitialAd预加载完成")
            setType("pre_request")
        } else {
            setType("request_again")
        }
        setScenes(null)
        super.onLoad()
    }

    companion object {
        // 延迟后仍没有广告时重新发起加载并上报
        private fun retryLoadIfNoAd(query: InterstitialAdState) {
            // A null interstitialAd fails this test, so the else branch runs; the safe call skips
            // loadAd, but the event is still tracked.
            if (query.interstitialAd?.hasAd() == true) {
                ToolLog.debug("ADPreloadExecutor", "${query.lastRequestTime}ms后，InterstitialAd有广告")
            } else {
                ToolLog.debug("ADPreloadExecutor", "${query.lastRequestTime}ms后，InterstitialAd没有广告，准备发起load")
                query.interstitialAd?.loadAd()
                ToolLog.debug("TStatusSaverAD", "InterstitialAd,mTInterstitialAd.hasAd():"
                        + query.interstitialAd?.hasAd()
                        + ",scenceid:" + query.adScene.sceneId
                        + ",slotId:" + query.adScene.slotId
                        + ",idType:interstitials")
                // addParam takes the value first and the key second; the slot id is sent as ad_id
                // and the scene id as slot_id.
                Analytics.AnalyticsTracker.create().apply {
                    addParam(
                        AdInitializer.appInfo?.channel,
                        "channel_id"
                    )
                    addParam(query.adScene.slotId, "ad_id")
                    addParam(query.adScene.sceneId, "slot_id")
                    addParam("interstitials", "ad_type")
                    addParam("request_again", "type")
                }.track("ad_request")
            }
        }

        /**
         * Public entry point used as the delayed task posted from onError.
         */
        fun checkAfterDelay(query: InterstitialAdState) {
            retryLoadIfNoAd(query)
        }
    }
}
