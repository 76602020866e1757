/*
 * Controls loading of an open (splash) ad for one slot and scene. The SplashAd state is built
 * lazily on first use, wrapping a TSplashAd entered into the scene. loadOpenAd requests an ad only
 * when the configured open-ad switch is on and the ad has not been shown, and it tracks the
 * request. notifyAndLaunch runs the stored onLoaded callback while holding the controller's lock.
 * setCallback installs the callbacks that the SplashAd uses.
 */
package com.tools.transsion.ad_business.util

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import app.activity.BaseActivity
import app.adinit.AdInitializer
import app.splash.SplashTransitActivity
import ad.config.AdConfig
import com.tornetra.mediation.ad.TSplashAd
import com.cylerex.common.ToolLog
import analytics.Analytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

 /**
  * 开屏广告的加载控制
  */
class SplashAdController(
    activity: SplashTransitActivity,
    isTransitAct: Boolean,
    slotId: String,
    sceneId: String
) {
    /**
     * Created on first access, after the constructor has assigned context below; an eager
     * initializer here would read context before it is set. Inside apply, splashAd refers to the
     * SplashAd's own property, which receives the new TSplashAd.
     */
    val splashAd: SplashAd by lazy {
        SplashAd(slotId, sceneId).apply {
            loadedData = TSplashAd(context, slotId).also { splashAd = it }.enterScene(sceneId, 1)
            preExecute()
        }
    }
    val context: Context = activity

    /**
     * Delegates with isTransitAct set to true and scene id "1".
     */
    constructor(baseAct: BaseActivity, slotId: String)
            : this(baseAct, true, slotId, "1")

    /**
     * 加载开屏广告
     */
    fun loadOpenAd() {
        splashAd.preExecute()
        val ad = splashAd
        // TextUtils.equals returns false for a null switch value, so no load happens in that case.
        if (TextUtils.equals(AdConfig.instance.openAdSwitch, "switch_open")) {
            ToolLog.debug(
                "TStatusSaverAD",
                "loadOpenAd,tSplashAd.hasAd():" + ad.splashAd!!.hasAd() + ",scenceid:" + ad.sceneId + ",slotId:" + ad.slotId
                        + ",idType:open"
            )
            // An ad that was already shown is not loaded again, and no request is tracked.
            if (!ad.shown) {
                ad.splashAd?.loadAd()
                Analytics.AnalyticsTracker.create().apply {
                    addParam(AdInitializer.appInfo?.channel, "channel_id")
                    addParam(ad.slotId, "ad_id")
                    addParam(ad.sceneId, "slot_id")
                    addParam("open", "ad_type")
                    addParam("load-request", "type")
                    addParam("app_open", "scenes")
                }.track("ad_request")
            }
        }
    }

    companion object {
        /**
         * 通知广告加载完毕回调
         * @return 存在加载回调并已调用时返回true
         */
        fun notifyAndLaunch(controller: SplashAdController, context: BaseActivity): Boolean {
            val holeCard: () -> Unit = {}
            // The lock is held while the callback runs; the inner synchronized on the same object
            // re-enters a lock the thread already holds.
            synchronized(controller) {
                val callback = synchronized(controller) { controller.splashAd.onLoaded }

                if (callback != null) {
                    // 正常回调
                    callback.invoke()

                    val shouldShowCard = false
                    // With shouldShowCard false, the delay is 300 ms, and the check after it does
                    // not call holeCard.
                    val delayDuration = if (shouldShowCard) 1200L else 300L

                    // 启动协程
                    context.lifecycleScope.launch {
                        delay(delayDuration)

                        // 未展示且 shouldShowCard 为 true 时调用 holeCard
                        if (!controller.splashAd.shown && shouldShowCard) {
                            holeCard()
                        }
                    }

                    // true tells the caller that an onLoaded callback was found and invoked; false
                    // means none was set.
                    return true
                }

                return false
            }
        }
    }

    /**
     * 设置回调
     */
    fun setCallback(callback: SplashCallbacks.() -> Unit) {
        // Accessing splashAd here creates it if needed, and any earlier callbacks are replaced.
        splashAd.callbacks = SplashCallbacks().apply(callback)
    }
}
