/*
 * Preloads the native ad of the home bottom slot. The interval config, read from shared
 * preferences, and the NativeAdState, from PremiumCheckoutAction, are each built once on first
 * use. preloadNativeAd copies the retry wait into the state and, while the global switch is open,
 * attaches an OldPreNativeAdListener to the ad. preloadForScene, locked on this object, skips when
 * the slot is already preloading or the scene switch is closed, and asks the state to load only
 * when no ad is cached. preloadForScene attaches no listener itself, so the listener gets onto the
 * ad only through preloadNativeAd.
 */
package com.tools.transsion.ad_business.util

import ad.config.AdConfig as GlobalAdConfig
import ad.scene.AdConfig
import ad.scene2.HomeBottomNativeAd
import android.content.Context
import android.text.TextUtils
import app.adinit.AdInitializer
import app.belririo.callbacks.PremiumCheckoutAction
import com.tornetra.common.bean.TAdRequestBody
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.model.AdPreloadIntervalConfig
import com.tools.transsion.ad_business.util.pre_request.PreloadStatus

class NativePreloader(internal val context: Context) {
    /**
     * Lazy, so preferences are read once per preloader; values changed later are not seen by this
     * instance.
     */
    private val preloadConfig: Lazy<AdPreloadIntervalConfig> = lazy {
        // Scene 3's stored preload intervals are in minutes (360 and 2 when unset or negative);
        // the retry wait is the request try duration, as for the other preloaded scenes.
        fun minutes(key: String, default: Int): Long {
            // Non-numeric values fall back to the default, and negative values are replaced by it;
            // a stored "5" gives 300000 ms, and "-1" for the first key gives 360 × 60000 =
            // 21600000 ms.
            val value = SharePreferenceUtil.getParam(context, "ad_config_sp_name", key, default)?.toString()?.toIntOrNull() ?: default
            return (if (value >= 0) value else default) * 60_000L
        }
        AdPreloadIntervalConfig(
            minutes(HomeBottomNativeAd.instance.sceneId + "_home_native_pre_load_interval", 360),
            minutes(HomeBottomNativeAd.instance.sceneId + "_home_native_min_pre_load_interval", 2),
            AdConfig.RequestTimeoutConfig.requestTryDuration.toLong()
        )
    }
    // The state with its TNativeAd of the home bottom slot, as AdPreloader builds its interstitial state.
    private val nativeState: Lazy<NativeAdState> = lazy {
            // The cast throws if the action returns any other type.
            PremiumCheckoutAction(this, 2).invoke() as NativeAdState
        }

    // 预加载广告
    fun preloadNativeAd() {
        // The first call here builds the state.
        val state = nativeState.value
        // Copied on every call; NativeAdState exposes it to the listener as delayMs.
        state.retryInterval = preloadConfig.value.retryInterval
        val scene = state.adScene
        val nativeAd = state.nativeAd
        val listener = OldPreNativeAdListener(
            state,
            scene.sceneId,
            scene.slotId,
            AdInitializer.appInfo?.channel
        )
        val adId = scene.slotId
        val switchState = GlobalAdConfig.instance.switchState
        // The listener is built whatever the switch says, but only an exact "switch_open" attaches
        // it; otherwise the ad keeps the request body it had.
        if (TextUtils.equals(switchState, "switch_open")) {
            val body = TAdRequestBody.AdRequestBodyBuild().setAdListener(listener).build()
            nativeAd?.setRequestBody(body)
        }
        // Only logs; the load itself is started by preloadForScene.
        if (state.nativeAd!!.hasAd()) {
            ToolLog.debug("ADPreloadExecutor", "获取到缓存nativeAd广告")
        }
    }

    fun preloadForScene(scenes: String) {
        // Serialises the preloading check and the load decision across threads calling on the same
        // preloader.
        synchronized(this) {
            val adId = HomeBottomNativeAd.instance.slotId
            if (PreloadStatus.isPreloading(adId)) {// 并发性请求问题
                ToolLog.debug(
                    "AdPreloadExecutor",
                    "$adId is preloading, ignore preload request from scene 3, preload reason: $scenes"
                )
                return
            }
            // This is the scene's own switch; requestLoad checks the global switch again and
            // re-checks for a cached ad before loading.
            val switchState = HomeBottomNativeAd.instance.isSwitchOpen()
            if (switchState) {
                val nativeAd = nativeState.value
                if (nativeAd.nativeAd?.hasAd() == true) {
                    ToolLog.debug("ADPreloadExecutor", "nativeAd已经有广告了，不需要再预加载")
                } else {
                    ToolLog.debug("ADPreloadExecutor", "nativeAd没有广告，开始预加载")
                    nativeState.value.requestLoad(scenes)
                }
            } else {
                ToolLog.debug("ADPreloadExecutor", "nativeAd switch 为false，不需要预加载")
            }
        }
    }

}
