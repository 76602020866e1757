/*
 * Preloads ad scenes when a network broadcast arrives and the network is usable. Events within
 * 1500 ms of this receiver's construction are ignored, and later ones must come more than 1000 ms
 * after the last processed event. Each accepted event asks the first splash ad, if present, and a
 * fixed set of scenes to preload, all tagged with the same trigger string. One extra scene is
 * preloaded only for a particular A/B group value.
 */
package com.tools.transsion.ad_business.broadcast

import network2.NetworkUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import ad.scene2.AllTabsNativeAd
import ad.scene2.ConnectingInterstitialAd
import ad.scene2.NodeListNativeAd
import ad.scene2.OvertimeLastResortAd
import ad.scene2.SwitchNodeInterstitialAd
import app.adconfig.AdPrefs
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.AdInstanceHolder
import com.tools.transsion.ad_business.util.preloadScene

class NetWorkReceiver : BroadcastReceiver() {

    // 记录创建时间，用于过滤初始 Sticky 广播
    val createdAt = SystemClock.elapsedRealtime()
    /**
     * Starts at 0, so the first event after the sticky window always passes the debounce check; it
     * is updated only by events that go on to preload.
     */
    var lastTriggerTime: Long = 0

    override fun onReceive(context: Context, intent: Intent) {
        val now = SystemClock.elapsedRealtime()

        // Sticky 粘性事件过滤
        // 注册广播后的 1500 毫秒内收到的广播通常是系统补发的上一次状态，不应触发业务
        if (now - createdAt < 1500) {
            ToolLog.debug(TAG, "onReceive() ignore sticky network events.")
            return
        }

        // 1. 检查网络可用性
        if (!NetworkUtils.isNetworkAvailable(context)) return

        // 2. 【防抖保护】：1 秒内仅允许处理一次网络切换信号
        if (now - lastTriggerTime <= 1000) return
        // Example: an event processed at createdAt+2000 ms means one at +2800 is dropped (800 ≤
        // 1000) and one at +3100 runs (1100 > 1000). Events with no usable network never move this
        // time.
        lastTriggerTime = now

        // 触发后续加载逻辑
        ToolLog.debug(TAG, "onReceive() perform ads preload.")

        // Skipped when AdInstanceHolder.firstAd is null; false is passed as the second argument.
        AdInstanceHolder.firstAd?.preloadSplashAd(AD_TRIGGER_NETWORK_CHANGE, false)
        preloadScene(context, ConnectingInterstitialAd.getInstance(), AD_TRIGGER_NETWORK_CHANGE)
        preloadScene(context, SwitchNodeInterstitialAd.getInstance(), AD_TRIGGER_NETWORK_CHANGE)
        preloadScene(context, AllTabsNativeAd.getInstance(), AD_TRIGGER_NETWORK_CHANGE)
        preloadScene(context, NodeListNativeAd.getInstance(), AD_TRIGGER_NETWORK_CHANGE)
        // OvertimeLastResortAd is preloaded only when incentiveAdAbTestGroup equals 2.
        if (AdPrefs.incentiveAdAbTestGroup == 2) {
            preloadScene(
                context,
                OvertimeLastResortAd.getInstance(),
                AD_TRIGGER_NETWORK_CHANGE
            )
        }
    }

    private companion object {
        const val TAG = "NetWorkReceiver"
        /**
         * Trigger tag passed with every preload this receiver starts.
         */
        const val AD_TRIGGER_NETWORK_CHANGE = "networkchange"
    }
}
