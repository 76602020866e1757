/*
 * Drives ad requests for one ad-test variant group: an interstitial and a rewarded video for a
 * timed flow, plus the bottom native ad on the home screen. loadAd starts a countdown timer, then
 * requests each full-screen ad only if its switch is open, records progress in interstitialAdState
 * and videoAdState, and sends an analytics event for every request or skipped chance. Listeners
 * built here receive this view model, and results reach the host through finishRequest, which
 * calls the callback set by setHostFragment and stops the timer. The native ad is loaded by
 * bindNativeAd or refreshNativeAd, the latter may post one delayed retry on the main-thread
 * handler, and onCleared removes pending retries.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.api.PremiumApiService
import app.belririo.callbacks.ActivityAction
import ad.config.AdConfig
import ad.scene2.HomeBottomNativeAd
import ad.scene2.OvertimeLastResortAd
import ad.scene2.OvertimeVideoAd
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.TInterstitialAd
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.TRewardedAd
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.view.fragment.HomeAdResultHandler
import analytics.Analytics
import network2.NetworkUtils

/**
 * All state is public and mutable, and the listener objects handed this instance can read and
 * change it.
 */
class VariantGroupADViewModel(val repository: PremiumApiService) : AbstractAdViewModel() {
    var rewardedAd: TRewardedAd? = null                         // 激励视频广告
    private var rewardedActivity: FragmentActivity? = null
    var interstitialAd: TInterstitialAd? = null             // 插屏广告
    var timer: InterstitialCountDownTimer? = null           // 判断广告请求是否超时的计时器
    var resultListener: Function3<Int, Int, String?, Unit>? =
        null      // 广告结果回调
    /**
     * Created once at construction with the application context and replaced on every
     * bindNativeAd, so refreshNativeAd checks and reloads whichever instance was assigned last.
     */
    var nativeAd: TNativeAd = TNativeAd(BaseApplication.getInstance(), HomeBottomNativeAd.getInstance().slotId)
    var isRefreshNativeAd = false                         //是否正在自动刷新NativeAd
    var refreshing = false                                // set by onRewarded, cleared by onShow; onClosed reports 0 only while false
    val refreshIntervalSeconds = 60             //自动刷新时间间隔（秒）
    /**
     * Values used here: -1 before any loadAd, 0 reset at the start of loadAd, 1 requested, 3
     * switch closed.
     */
    var videoAdState = -1                         // 激励视频广告状态标记位
    /**
     * Same scheme as videoAdState, plus 2 when an interstitial is already available right after
     * the request step.
     */
    var interstitialAdState = -1                  // 插屏广告状态标记位
    val handler = Handler(Looper.getMainLooper())           //自动刷新专用Handler

    /*
       插屏广告或激励视频广告任何一个有广告显示就可以判定canLoadAd
   */
    override fun canLoadAd(): Boolean {
        // A null ad counts as no ad because hasAd is compared with true.
        return (interstitialAd?.hasAd() == true) || (rewardedAd?.hasAd() == true)
    }

    override fun loadAd(activity: FragmentActivity) {
        //判断广告请求是否超时的计时器
        timer?.cancel()
        timer = InterstitialCountDownTimer(this, activity, AdConfig.getAdLoadingTime())
        timer?.start()

        //广告刷新标记位
        videoAdState = 0
        interstitialAdState = 0

        // TextUtils.equals treats a null switchState as not equal, so a missing value takes the
        // closed branch.
        if (TextUtils.equals(OvertimeLastResortAd.getInstance().switchState, "switch_open")) {//检查插屏广告开关是否打开
            // A new interstitial instance is built on every call, unlike the rewarded ad below,
            // which is reused.
            interstitialAd = TInterstitialAd(activity, OvertimeLastResortAd.getInstance().slotId)
            Analytics.AnalyticsTracker.create().apply {
                put("palmstore", "channel_id")
                put(OvertimeLastResortAd.getInstance().slotId, "ad_id")
                put("15", "slot_id")
                put("interstitials", "ad_type")
                // The ad_check event records hasAd on the freshly built instance, before any load
                // is issued.
                put(interstitialAd!!.hasAd(), "result")
                send("ad_check")
            }
            //请求插屏广告
            val interstitial = interstitialAd!!
            val interstitialSlotId = OvertimeLastResortAd.getInstance().slotId
            val interstitialListener = VariantGroupAdInterstitialAdListener(this, activity, 0, "15", interstitialSlotId)
            if (TextUtils.equals(OvertimeLastResortAd.getInstance().switchState, "switch_open")) {
                interstitial.setRequestBody(TAdRequestBody.AdRequestBodyBuild().setAdListener(interstitialListener).build())
                // A load is issued only when no ad is available; otherwise the flag goes straight
                // to 2.
                if (!interstitial.hasAd()) {
                    interstitial.loadAd()
                    Analytics.AnalyticsTracker.create().apply {
                        put("palmstore", "channel_id")
                        put(interstitialSlotId, "ad_id")
                        put("15", "slot_id")
                        put("interstitials", "ad_type")
                        put("load_request", "type")
                        send("ad_request")
                    }
                }
            }
            // Read right after loadAd is issued: 2 if an ad is already available, otherwise 1
            // while the request is pending.
            val mStatus = if (interstitialAd?.hasAd() == true) 2 else 1//根据插屏广告是否存在来置标记位
            interstitialAdState = mStatus
        } else {
            // 3 marks the placement as switched off; the event carries the switch value as its
            // reason.
            interstitialAdState = 3
            Analytics.AnalyticsTracker.create().apply {
                put("palmstore", "channel_id")
                put(OvertimeLastResortAd.getInstance().switchState, "reason")
                put("15", "slot_id")
                put("vpn_add_time", "module")
                put(false, "ad_show")
                send("ad_insterstitial_chance")
            }
        }

        if (TextUtils.equals(OvertimeVideoAd.getInstance().switchState, "switch_open")) {//检查激励视频广告开关
            //初始化激励视频广告
            if (rewardedAd == null || rewardedActivity !== activity) {
                rewardedActivity = activity
                rewardedAd = TRewardedAd(activity, OvertimeVideoAd.getInstance().slotId)
                rewardedAd?.setRequestBody(TAdRequestBody.AdRequestBodyBuild().setAdListener(
                    VariantGroupAdVideoAdListener(
                        this,
                        activity,
                        0,
                        "14",
                        OvertimeVideoAd.getInstance().slotId
                    )
                ).build())
            }
            //请求激励视频广告
            videoAdState = 1
            // Unlike the interstitial, the load is issued on every call without checking hasAd.
            rewardedAd?.loadAd()
            Analytics.AnalyticsTracker.create().apply {
                put("palmstore", "channel_id")
                put(OvertimeVideoAd.getInstance().slotId, "ad_id")
                put("14", "slot_id")
                put("video", "ad_type")
                put("load-request", "type")
                send("ad_request")
            }
        } else {
            videoAdState = 3
            Analytics.AnalyticsTracker.create().apply {
                put("palmstore", "channel_id")
                put(OvertimeVideoAd.getInstance().switchState, "reason")
                put("14", "slot_id")
                put("vpn_add_time", "module")
                put(false, "ad_show")
                send("ad_video_chance")
            }
        }
    }

    override fun bindNativeAd(nativeAdView: TAdNativeView, adLoadErrorAction: ActivityAction) {
        val nativeSwitchState = HomeBottomNativeAd.getInstance().switchState
        // When the switch is not open nothing is loaded; the event only reports whether the view
        // is currently visible.
        if (!TextUtils.equals(nativeSwitchState, "switch_open")) {//检查NativeAd的开关是否关闭
            Analytics.AnalyticsTracker.create().apply {
                put("palmstore", "channel_id")
                put(nativeSwitchState, "reason")
                put("3", "slot_id")
                put(nativeAdView.visibility == View.VISIBLE, "ad_show")
                put("status", "module")
                send("ad_native_chance")
            }
            return
        }

        // Replacing the field here means later refreshNativeAd calls act on this instance and its
        // listener.
        nativeAd = TNativeAd(BaseApplication.getInstance(), HomeBottomNativeAd.getInstance().slotId)
        val reqBody = TAdRequestBody.AdRequestBodyBuild().setAdListener(VariantGroupAdNativeAdListener(
            "3", "load-request", "home_bottom",
            nativeAdView, this, adLoadErrorAction, HomeBottomNativeAd.getInstance().slotId
        )).build()
        nativeAd.setRequestBody(reqBody)
        nativeAd.loadAd()//请求广告
        Analytics.AnalyticsTracker.create().apply {
            put("palmstore", "channel_id")
            put(HomeBottomNativeAd.getInstance().slotId, "ad_id")
            put("3", "slot_id")
            put("native", "ad_type")
            put("load-request", "type")
            send("ad_request")
        }
    }

    override fun setHostFragment(fragment: HomeAdResultHandler?) {
        // The fragment is stored as a Function3, so invoking resultListener calls the fragment
        // directly; passing null stops result delivery.
        resultListener = fragment
    }

    //将激励视频广告或插屏广告返回值交给结果回调
    fun finishRequest(errorCode: Int, result: Int, message: String?) {
        // The callback runs before the timer is cancelled; with no listener the timer is still
        // cancelled.
        resultListener?.invoke(errorCode, result, message)
        timer?.cancel()                                 //取消请求广告超时的计时
    }

    /**
     * Home Bottom native ad auto refresh
     *
     * @param mNative_ad_sence  广告场景
     * @param type              请求类型
     * @param scenes            场景
     * @param isRefreshNativeAd 出错时是否延时重新请求
     */
    fun refreshNativeAd(mNative_ad_sence: String, type: String, scenes: String, isRefreshNativeAd: Boolean) {
        // Gated on the global AdConfig switch, not the HomeBottomNativeAd switch that bindNativeAd
        // checks.
        if (!TextUtils.equals(AdConfig.getInstance().switchState, "switch_open")) return  // 广告未打开
        // 检查native ad 是否存在
        if (nativeAd.hasAd()) {
            return
        }
        // 请求 Native Ad
        val nativeAdSlotId = HomeBottomNativeAd.getInstance().slotId
        val adRequestBody = TAdRequestBody.AdRequestBodyBuild().setAdListener(object : TStatusSaverADListener(mNative_ad_sence, nativeAdSlotId, "native", type, scenes, "palmstore") {
            override fun onError(errorCode: TAdErrorCode?) {
                super.onError(errorCode)
                // This reads the method parameter, which shadows the field of the same name.
                if (!isRefreshNativeAd) return
                if (!NetworkUtils.isPreRetrySwitchOn()) return
                // 延时刷新
                val tryDuration = try {
                    // Delay in seconds from config, falling back to 60 when it returns null or
                    // throws; for example 30 posts after 30000 ms, null after 60000 ms.
                    AdConfig.getAdRequestTryDuration(refreshIntervalSeconds) ?: refreshIntervalSeconds
                } catch (e: Exception) {
                    refreshIntervalSeconds
                }
                handler.postDelayed(Runnable {
                    // The retry passes false, so its own failure schedules nothing further: at
                    // most one delayed retry per original call.
                    refreshNativeAd(mNative_ad_sence, "request_again", scenes, false)
                }, (tryDuration * 1000L))
            }

            override fun onClosed(tAdNativeInfo: TAdNativeInfo?) {
                // The base class is given the fixed value "3", and the native info is released
                // after that handling.
                super.onClosed(tAdNativeInfo, "3")
                tAdNativeInfo?.release()
            }

            override fun onLoad() {
                super.onLoad()
            }

            override fun onShow(p0: Int) {
                super.onShow(p0, "", "3")

            }

            override fun onClicked(p0: Int) {
                super.onClicked(p0, "", "3")
            }
        }).build()
        nativeAd.setRequestBody(adRequestBody)
        nativeAd.loadAd()
        // native 广告请求上报
        Analytics.AnalyticsTracker.create().apply {
            put("palmstore", "channel_id")
            put(HomeBottomNativeAd.getInstance().slotId, "ad_id")
            // Here slot_id carries the caller's scene argument instead of a fixed value.
            put(mNative_ad_sence, "slot_id")
            put("native", "ad_type")
            put(type, "type")
            send("ad_request")
        }
    }

    override fun onCleared() {
        super.onCleared()
        // A null token removes every pending message, including retries posted by refreshNativeAd,
        // so none run after the view model is cleared.
        handler.removeCallbacksAndMessages(null)
    }
}
