/*
 * Handles the callbacks of a native preload tied to one NativeAdState, in the same way as the
 * interstitial preload listener. A positive loadStartTime marks the preload in flight. The first
 * load or error callback clears it and tags the report "pre_request"; later ones are tagged
 * "request_again". When the retry switch is on, an error schedules a check after retryInterval ms,
 * which reloads and tracks an ad_request event if no ad is ready. The state's scenes are passed
 * along on every callback and with the tracked event.
 */
package com.tools.transsion.ad_business.util

import com.tornetra.common.bean.TAdErrorCode
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import app.adinit.AdInitializer
import analytics.Analytics
import network2.NetworkUtils

/**
 * 原生广告预加载的回调监听器
 */
class OldPreNativeAdListener(
    private val state: NativeAdState,
    requestId: String,
    slotId: String,
    extraData: String?
) : TStatusSaverADListener(requestId, slotId, "native", "", "", extraData) {

    /**
     * The base listener was given an empty request type and page name, so each callback sets the
     * type itself.
     */
    override fun onError(error: TAdErrorCode?) {
        // Setting -1 means any later callback for this state is reported as a repeat request, not
        // as the preload result.
        if (state.loadStartTime > 0) {
            state.loadStartTime = -1
            if (NetworkUtils.isPreRetrySwitchOn()) {
                ToolLog.debug("ADPreloadExecutor", "nativeAd预加载失败，errorCode=${error?.errorCode}")
                ToolLog.debug("ADPreloadExecutor", "等待${state.retryInterval}ms后看是否有广告")
                // The task runs on the state's main handler after retryInterval milliseconds.
                state.mainHandler.postDelayed({ checkAfterDelay(state) }, state.retryInterval)
            }
            setType("pre_request")
        } else {
            setType("request_again")
        }

        // Set before calling the base listener, so it sees the type and scenes for this callback.
        setScenes(state.scenes)
        super.onError(error)
    }

    override fun onLoad() {
        if (state.loadStartTime > 0) {
            state.loadStartTime = -1
            ToolLog.debug("ADPreloadExecutor", "nativeAd预加载完成")
            setType("pre_request")
        } else {
            setType("request_again")
        }
        setScenes(state.scenes)
        super.onLoad()
    }

    companion object{
        // 延迟后仍没有广告时重新发起加载并上报
        private fun retryLoadIfNoAd(state: NativeAdState) {
            // A null nativeAd also lands in the else branch: the safe call skips loadAd, while the
            // event is still tracked.
            if (state.nativeAd?.hasAd() == true) {
                ToolLog.debug("ADPreloadExecutor", "${state.retryInterval}ms后，nativeAd有广告")
            } else {
                ToolLog.debug("ADPreloadExecutor", "${state.retryInterval}ms后，nativeAd没有广告，准备发起load")
                state.nativeAd?.loadAd()
                ToolLog.debug("nativeAd", "nativeAd,nativeAd.hasAd():"
                        + state.nativeAd?.hasAd()
                        + ",scenceid:" + state.adScene.sceneId
                        + ",slotId:" + state.adScene.slotId
                        + ",idType:native")

                Analytics.AnalyticsTracker.create().apply {
                    addParam(AdInitializer.appInfo?.channel, "channel_id")
                    addParam(state.adScene.slotId, "ad_id")
                    addParam(state.adScene.sceneId, "slot_id")
                    addParam("native", "ad_type")
                    addParam("request_again", "type")
                    // Unlike the interstitial listener, this event includes the state's scenes.
                    addParam(state.scenes, "scenes")
                }.track("ad_request")
            }
        }

        fun checkAfterDelay(state: NativeAdState) {
            retryLoadIfNoAd(state)
        }
    }
}
