/*
 * Wraps a splash ad for one slot and scene. preExecute builds a reporting listener and a skip
 * listener and attaches them to splashAd, which must be assigned first because both steps are
 * null-safe calls that do nothing when it is null. Listener events are forwarded to the optional
 * callbacks, shows increment per-scene counters in shared preferences, and a skip or timeout marks
 * the ad dismissed and sends ad_close. shown and isDismissed are volatile so reads from other
 * threads see the latest write.
 */
package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer
import analytics.Analytics
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.common.interfacz.OnSkipListener
import com.tornetra.mediation.ad.TSplashAd
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.ad_business.util.SharePreferenceUtil as SharedPrefsHelper

class SplashAd(internal val slotId: String, internal val sceneId: String) {
    var splashAd: TSplashAd? = null
    var listener: TStatusSaverADListener? = null
    fun preExecute() {
        // Captured by both listeners; it stays empty until onShow, so an ad_close sent before any
        // show reports an empty ad_source.
        var showSource = ""
        listener = object : TStatusSaverADListener(
            sceneId, slotId, "open", "load-request",
            "app_open", AdInitializer.appInfo?.channel
        ) {
            override fun onLoad() {
                super.onLoad()
                // The callback is not fired here but stored for a later caller; the lambda reads
                // splashAd and loadedData when it runs, not when it is stored.
                onLoaded =
                    { callbacks?.onAdLoaded?.invoke(splashAd, loadedData) }
            }

            override fun onShow(position: Int) {
                shown = true
                showSource = "" + position

                // Show count and last show time are tracked separately for scene "1"
                if (this@SplashAd.sceneId == "1") {
                    // The stored value is cast to Int, so the key must hold an Int; a stored count
                    // of 2 is written back as 3.
                    val showCount = (SharedPrefsHelper.get(
                        BaseAdApplication.instance, "ad_config_sp_name",
                        "user_splash_ad_show_count_scene1", 0
                    ) as Int) + 1
                    SharedPrefsHelper.put(
                        BaseAdApplication.instance, "ad_config_sp_name",
                        "user_splash_ad_show_count_scene1", showCount
                    )
                    SharedPrefsHelper.put(
                        BaseAdApplication.instance, "ad_config_sp_name",
                        "user_splash_ad_show_last_time_scene1", System.currentTimeMillis()
                    )
                } else {
                    val showCount = (SharedPrefsHelper.get(
                        BaseAdApplication.instance, "ad_config_sp_name",
                        "user_splash_ad_show_count", 0
                    ) as Int) + 1
                    SharedPrefsHelper.put(
                        BaseAdApplication.instance, "ad_config_sp_name",
                        "user_splash_ad_show_count", showCount
                    )
                    SharedPrefsHelper.put(
                        BaseAdApplication.instance, "ad_config_sp_name",
                        "user_splash_ad_show_last_time", System.currentTimeMillis()
                    )
                }
                // The show callback runs before super.onShow reports the show with an empty
                // string.
                callbacks?.onShown?.invoke()
                super.onShow(position, "")
            }

            override fun onClicked(clickBean: Int) {
                super.onClicked(clickBean, "")
            }

            // super.onClosed is deliberately not called.
            override fun onClosed(type: Int) {
                // Closing is reported by the skip listener
            }

            override fun onShowError(adError: TAdErrorCode?) {
                super.onShowError(adError)
                callbacks?.onShowError?.invoke(adError)
            }

            override fun onError(adError: TAdErrorCode?) {
                super.onError(adError)
                callbacks?.onAdError?.invoke(adError)
                Analytics.Builder.create().apply {
                    put(AdInitializer.appInfo?.channel, "channel_id")
                    put(this@SplashAd.slotId, "ad_id")
                    put(this@SplashAd.sceneId, "slot_id")
                    put("open", "ad_type")
                    // An error is reported as a failed ad_check, after the error callback has run.
                    put(false, "result")
                    send("ad_check")
                }

            }
        }
        splashAd?.setOnSkipListener(object : OnSkipListener {
            override fun onClick() {
                // Set before the callbacks run, so they already see the ad as dismissed.
                isDismissed = true
                callbacks?.onSkip?.invoke()
                callbacks?.onAdFinished?.invoke()
                Analytics.Builder.create().apply {
                    put(AdInitializer.appInfo?.channel, "channel_id")
                    put(this@SplashAd.slotId, "ad_id")
                    put(this@SplashAd.sceneId, "slot_id")
                    put("open", "ad_type")
                    put(showSource, "ad_source")
                    send("ad_close")
                }
            }

            // Same steps as a skip, except onTimeout is called instead of onSkip.
            override fun onTimeReach() {
                isDismissed = true
                callbacks?.onTimeout?.invoke()
                callbacks?.onAdFinished?.invoke()
                Analytics.Builder.create().apply {
                    put(AdInitializer.appInfo?.channel, "channel_id")
                    put(this@SplashAd.slotId, "ad_id")
                    put(this@SplashAd.sceneId, "slot_id")
                    put("open", "ad_type")
                    put(showSource, "ad_source")
                    send("ad_close")
                }
            }
        })
        // The listener is created above before this call, so the request body always carries the
        // listener built in this run.
        splashAd?.setRequestBody(TAdRequestBody.AdRequestBodyBuild().setAdListener(this.listener).build())
    }

    /**
     * Read when the stored onLoaded lambda runs, so it must be set before that.
     */
    var loadedData: String? = null
    var callbacks: SplashCallbacks? = null

    @Volatile
    var shown: Boolean = false

    // Set once the shown ad is skipped or runs out its time.
    @Volatile
    var isDismissed: Boolean = false
    /**
     * Set by the listener's onLoad and left for the caller to invoke.
     */
    var onLoaded: (() -> Unit)? = null
}
