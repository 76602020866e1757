/*
 * Requests the home-bottom native ad through one TNativeAd kept for the ViewModel's lifetime, and
 * sends an ad_request analytics event for each request it starts. The request runs only when the
 * config switch is open and no ad is already held. The listener forwards show, click and close to
 * TStatusSaverADListener with fixed extra arguments. On error it can schedule one delayed retry on
 * the main thread. onCleared drops any retry that is still pending.
 */
package com.tools.transsion.belririo.viewmodel.activity

import ad.scene2.HomeBottomNativeAd
import analytics.Analytics
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TNativeAd
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.base.BaseApplication
import ad.config.AdConfig
import app.api.PremiumApiService
import app.flow.StateViewModel
import network2.NetworkUtils

class NativeAdViewModel(
    val repository: PremiumApiService
) : StateViewModel() {

    /**
     * Every loadNativeAd call uses this same instance, so the hasAd check below sees ads from
     * earlier requests.
     */
    val nativeAd  = TNativeAd(BaseApplication.getInstance(), HomeBottomNativeAd.getInstance().slotId)
    var loading2 = false

    /**
     * Fallback retry delay in seconds, used when the config gives no value or throws.
     */
    val refreshIntervalSeconds = 60
    var pendingRetry = -1
    var lastShownIndex = -1
    /**
     * Retries are posted here, so they run on the main thread; onCleared clears it.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    fun loadNativeAd(
        mNative_ad_sence: String,
        type: String,
        scenes: String,
        isRefreshNativeAd: Boolean
    ) {
        // Any switch value other than exactly "switch_open", including null, skips both the
        // request and the analytics event.
        if (!TextUtils.equals(AdConfig.getInstance().switchState, "switch_open")) return
        
        // An ad is already held, so no second request is made and no ad_request event is sent.
        if (nativeAd.hasAd()) {
            return
        }
        
        // The request body and listener must be set before loadAd at the end, or the request has
        // no listener.
        nativeAd.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(object : TStatusSaverADListener(mNative_ad_sence, HomeBottomNativeAd.getInstance().slotId, "native", type, scenes, "palmstore") {
                    override fun onLoad() {
                        super.onLoad()
                    }

                    override fun onShow(pos: Int) {
                        HomeBottomNativeAd.getInstance()
                        super.onShow(pos, "", "3")
                    }

                    override fun onClicked(pos: Int) {
                        HomeBottomNativeAd.getInstance()
                        super.onClicked(pos, "", "3")
                    }

                    override fun onClosed(info: TAdNativeInfo?) {
                        HomeBottomNativeAd.getInstance()
                        super.onClosed(info, "3")
                        // When info is null it is still passed to super, and release is skipped.
                        info?.release()
                    }

                    override fun onError(error: TAdErrorCode?) {
                        super.onError(error)
                        // A retry is scheduled only when the caller asked for it and the pre-retry
                        // switch is on.
                        if (isRefreshNativeAd && NetworkUtils.isPreRetrySwitchOn()) {
                            // 重试间隔（秒），取配置值，取不到时用默认值
                            val seconds = try {
                                // A null config value falls back to 60, giving a delay of 60 *
                                // 1000 = 60000 ms.
                                AdConfig.getAdRequestTryDuration(refreshIntervalSeconds) ?: refreshIntervalSeconds
                            } catch (e: Exception) {
                                refreshIntervalSeconds
                            }
                            mainHandler.postDelayed({
                                // The retry passes false, so a failed retry cannot schedule
                                // another one. It is tagged "request_again" and still returns
                                // early if an ad arrived in the meantime.
                                loadNativeAd(mNative_ad_sence, "request_again", scenes, false)
                            }, seconds * 1000L)
                        }
                    }
                })
                .build()
        )
        nativeAd.loadAd()
        // Sent right after loadAd is called, whatever the load's outcome.
        val tracker = Analytics.AnalyticsTracker.get()
        tracker.put("palmstore", "channel_id")
        tracker.put(HomeBottomNativeAd.getInstance().slotId, "ad_id")
        tracker.put(mNative_ad_sence, "slot_id")
        tracker.put("native", "ad_type")
        tracker.put(type, "type")
        tracker.send("ad_request")
    }

    override fun onCleared() {
        super.onCleared()
        // A null token removes every pending callback, so no retry runs after the ViewModel is
        // cleared.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
