/*
 * Owns the lazily built preload pieces (interval config, splash wrapper, interstitial state) and
 * decides when a splash ad preload is requested. preloadSplashAd runs under the instance lock,
 * drops requests while the splash slot is already preloading, and then asks oldPreSplashAd to
 * request an ad only if the splash switch is open and no ad is held. Foreground requests are also
 * throttled by the interval stored in AdPrefs.lastSplashAdTimestamp, while background requests
 * skip that check.
 */
package com.tools.transsion.ad_business.util

import app.adconfig.AdPrefs
import ad.scene2.SplashAdHelper
import app.belririo.callbacks.ActivityAction
import app.belririo.callbacks.LazyInitHandler
import com.obrevel.xray.service.PreloadIntervalFunction
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.model.AdPreloadIntervalConfig
import com.tools.transsion.ad_business.util.pre_request.PreloadStatus
import network2.NetworkUtils

class AdPreloader(internal val context: BaseAdApplication) {
    private val preloadHelper by lazy(ActivityAction(this, 3))
    private val preloadConfig: AdPreloadIntervalConfig by lazy(
        PreloadIntervalFunction(this, 1)
    )
    /**
     * The Lazy is built untyped and cast without a check, so a wrong value type from
     * LazyInitHandler surfaces only when the property is read and used.
     */
    @Suppress("UNCHECKED_CAST")
    val oldPreSplashAd: OldPreSplashAd by (lazy<Any?>(LazyInitHandler(this, 3)::invoke
    ) as Lazy<OldPreSplashAd>)

    // The names the main screen uses for the parts above.
    val config: AdPreloadIntervalConfig
        get() = preloadConfig
    val preSplashAd: OldPreSplashAd
        get() = oldPreSplashAd
    /**
     * Casts on every read, so this throws ClassCastException if the lazily built helper is not an
     * InterstitialAdState.
     */
    val preInterstitialAd: InterstitialAdState
        get() = preloadHelper as InterstitialAdState

    fun interstitialLoader(): InterstitialAdState = preInterstitialAd

    fun preloadSplashAd(scenes: String, isBackground: Boolean) {
        // Holding the lock across the status check and requestAd keeps two concurrent calls from
        // both starting a request.
        synchronized(this) {
            val slotId = SplashAdHelper.getInstance().slotId
            if (PreloadStatus.isPreloading(slotId)) {
                ToolLog.debug(
                    "AdPreloadExecutor",
                    "$slotId is preloading, ignore preload request from scene 1, preload reason: $scenes"
                )
                return
            }

            if (isBackground) {
                if (SplashAdHelper.getInstance().isSwitchOpen()) {
                    // A null splashAd yields null here, which counts as no ad, so requestAd is
                    // called.
                    val hasAd = oldPreSplashAd.splashAd?.hasAd()
                    if (hasAd == true) {
                        ToolLog.debug("ADPreloadExecutor", "tSplashAd已经有广告了，不需要再预加载")
                    } else {
                        ToolLog.debug("ADPreloadExecutor", "tSplashAd没有广告，开始预加载")
                        oldPreSplashAd.requestAd(scenes)
                    }
                } else {
                    ToolLog.debug("ADPreloadExecutor", "canShowSplashAD 为false，不需要预加载")
                }
            } else {
                // The preload goes ahead only when NetworkUtils.isTimedOut returns true for the
                // stored timestamp and preloadConfig.minConcurrentInterval.
                if (NetworkUtils.isTimedOut(
                        AdPrefs.lastSplashAdTimestamp, preloadConfig.minConcurrentInterval
                    )
                ) {
                    if (SplashAdHelper.getInstance().isSwitchOpen()) {
                        val hasAd = oldPreSplashAd.splashAd?.hasAd()
                        if (hasAd == true) {
                            ToolLog.debug("ADPreloadExecutor", "tSplashAd已经有广告了，不需要再预加载")
                        } else {
                            ToolLog.debug("ADPreloadExecutor", "tSplashAd没有广告，开始预加载")
                            oldPreSplashAd.requestAd(scenes)
                        }
                    } else {
                        ToolLog.debug("ADPreloadExecutor", "canShowSplashAD 为false，不需要预加载")
                    }
                    // Stamped whenever the interval check passes, even if no request was made
                    // because the switch was closed or an ad was held, so those cases also restart
                    // the interval; background preloads never update it.
                    AdPrefs.lastSplashAdTimestamp = System.currentTimeMillis()
                } else {
                    ToolLog.debug(
                        "ADPreloadExecutor",
                        "最短间隔${preloadConfig.minConcurrentInterval}ms内不需要开屏预加载,scenes:$scenes"
                    )
                }
            }
        }
    }
}

// The names the main screen gives this class for its splash and its interstitial preload.
typealias SplashPreloadExecutor = AdPreloader
typealias InterstitialPreloadExecutor = AdPreloader
