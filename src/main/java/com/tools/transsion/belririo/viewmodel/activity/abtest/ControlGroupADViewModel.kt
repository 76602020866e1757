/*
 * Drives ad loading for one group: loadAd starts an overall countdown, then, depending on each
 * scene's switch, requests an interstitial and a rewarded video ad and records their state codes,
 * or logs the switch value as the reason for skipping. The listeners and AdCountdownTimer receive
 * this view model, and notifyResult forwards state, code and message to the callback set by
 * setHostFragment and stops the timer. bindNativeAd and loadRefreshNativeAd each attach a new
 * listener to nativeAd and send a request. The refresh path may retry once after a delay on the
 * main Handler, and onCleared drops any pending retry.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import ad.config.AdConfig
import ad.scene2.HomeBottomNativeAd
import ad.scene2.OvertimeLastResortInterstitialScene
import ad.scene2.OvertimeVideoRewardScene
import analytics.Analytics
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.belririo.callbacks.ActivityAction
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.TInterstitialAd
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.TRewardedAd
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.base.BaseApplication
import network2.NetworkUtils
import app.api.PremiumApiService
import com.tools.transsion.belririo.view.fragment.HomeAdResultHandler

class ControlGroupADViewModel(
    val repository: PremiumApiService
) : AbstractAdViewModel() {
    var interstitialAd: TInterstitialAd? = null
    var rewardedAd: TRewardedAd? = null
    /**
     * Activity that the current rewardedAd was built with; loadAd compares it by identity to
     * decide whether the ad must be rebuilt.
     */
    private var rewardedActivity: FragmentActivity? = null
    /**
     * Created at construction with the application context; bindNativeAd replaces it on each call,
     * while loadRefreshNativeAd reuses whatever instance is current.
     */
    var nativeAd: TNativeAd = TNativeAd(BaseApplication.getInstance(), HomeBottomNativeAd.instance.slotId)
    var countDownTimer: AdCountdownTimer? = null
    /**
     * Receives (state, code, message) from notifyResult; while it is null, results are dropped.
     */
    var callback: ((Int, Int, String?) -> Unit)? = null
    var isRewarded = false
    /**
     * Fallback delay in seconds for native retries, used when the config lookup returns null or
     * throws.
     */
    val retryIntervalSeconds = 60  // 默认重试间隔 60 秒
    // 状态标记：初始 = -1，loadAd() 执行 = 0，加载中 = 1，已有广告 = 2，开关关闭 = 3
    var rewardedState = -1
    var interstitialState = -1

    // 主线程 Handler，用于延迟重试
    val mainHandler = Handler(Looper.getMainLooper())

    override fun loadAd(activity: FragmentActivity) {
        // 增加广告总超时计时器
        countDownTimer?.cancel()
        countDownTimer = AdCountdownTimer(this, activity, AdConfig.ins.adLoadingTime).apply {
            start()
        }
        // 记录当前状态为 0 :已经执行
        rewardedState = 0
        interstitialState = 0
        // 处理插屏广告
        if (TextUtils.equals(OvertimeLastResortInterstitialScene.instance.switchState, "switch_open")) {
            // A new interstitial is created on every call, unlike the rewarded ad below, which is
            // reused for the same activity.
            interstitialAd = TInterstitialAd(activity, OvertimeLastResortInterstitialScene.instance.slotId)
            val checkEvent = Analytics.Builder.create()
            checkEvent.put("palmstore", "channel_id")
            checkEvent.put(OvertimeLastResortInterstitialScene.instance.slotId, "ad_id")
            checkEvent.put("9", "slot_id")
            checkEvent.put("interstitials", "ad_type")
            // Logs whether an ad is already cached before any load is requested.
            checkEvent.put(interstitialAd!!.hasAd(), "result")
            checkEvent.send("ad_check")

            val interstitial = interstitialAd!!
            val interstitialListener = ControlGroupADViewModelLoadInterstitialAdListener(
                this,
                activity,
                0,
                "9",
                OvertimeLastResortInterstitialScene.instance.slotId
            )
            val adId = OvertimeLastResortInterstitialScene.instance.slotId
            if (TextUtils.equals(OvertimeLastResortInterstitialScene.instance.switchState, "switch_open")) {
                interstitial.setRequestBody(
                    TAdRequestBody.AdRequestBodyBuild().setAdListener(interstitialListener).build()
                )
                // Requests only when nothing is cached, so the ad_request event is sent only for
                // actual loads.
                if (!interstitial.hasAd()) {
                    interstitial.loadAd()
                    val requestEvent = Analytics.Builder.create()
                    requestEvent.put("palmstore", "channel_id")
                    requestEvent.put(adId, "ad_id")
                    requestEvent.put("9", "slot_id")
                    requestEvent.put("interstitials", "ad_type")
                    requestEvent.put("load_request", "type")
                    requestEvent.send("ad_request")
                }
            }
            // Example: if an ad is already cached the state becomes 2; otherwise it is 1, meaning
            // the load is still pending.
            interstitialState = if (interstitialAd?.hasAd() == true) 2 else 1
        }else{
            // State 3 marks the switch as closed; the chance event records the switch value as the
            // reason and ad_show as false.
            interstitialState = 3
            val chanceEvent = Analytics.Builder.create()
            chanceEvent.put("palmstore", "channel_id")
            chanceEvent.put(OvertimeLastResortInterstitialScene.instance.switchState, "reason")
            chanceEvent.put("9", "slot_id")
            chanceEvent.put("vpn_add_time", "module")
            chanceEvent.put(false, "ad_show")
            chanceEvent.send("ad_insterstitial_chance")
        }

        // 初始化激励视频广告

        if (TextUtils.equals(OvertimeVideoRewardScene.instance.switchState, "switch_open")) {
            // The rewarded ad and its listener are created again when the activity changes. Later
            // calls with the same activity reuse them.
            if (rewardedAd == null || rewardedActivity !== activity) {
                rewardedActivity = activity
                rewardedAd = TRewardedAd(activity, OvertimeVideoRewardScene.instance.slotId)
                val adRequestBody = TAdRequestBody
                    .AdRequestBodyBuild()
                    .setAdListener(
                        ControlGroupADViewModelLoadVideoAdListener(
                            this,
                            activity,
                            0,
                            "6",
                            OvertimeVideoRewardScene.instance.slotId
                        )
                    )
                    .build()
                rewardedAd?.setRequestBody(adRequestBody)
            }
            // The state is set to 1 and loadAd is called on every pass, even when the ad is reused
            // and may already be cached, unlike the interstitial path.
            rewardedState = 1
            rewardedAd?.loadAd()

            val requestEvent = Analytics.Builder.create()
            requestEvent.put("palmstore", "channel_id")
            requestEvent.put(OvertimeVideoRewardScene.instance.slotId, "ad_id")
            requestEvent.put("6", "slot_id")
            requestEvent.put("video", "ad_type")
            requestEvent.put("load-request", "type")
            requestEvent.send("ad_request")
        }else{
            rewardedState = 3
            val chanceEvent = Analytics.Builder.create()
            chanceEvent.put("palmstore", "channel_id")
            chanceEvent.put(OvertimeVideoRewardScene.instance.switchState, "reason")
            chanceEvent.put("6", "slot_id")
            chanceEvent.put("vpn_add_time", "module")
            chanceEvent.put(false, "ad_show")
            chanceEvent.send("ad_video_chance")
        }
    }

    /**
     * True as soon as either ad has something cached; false when neither ad has been created yet.
     */
    override fun canLoadAd(): Boolean = interstitialAd?.hasAd() == true || rewardedAd?.hasAd() == true
    override fun setHostFragment(callback: HomeAdResultHandler?) {
        this.callback = callback
    }

    /**
     * Called by listeners and the countdown; cancelling the timer here stops the overall countdown
     * once a result has been delivered.
     */
    fun notifyResult(state: Int, code: Int, msg: String?) {
        callback?.invoke(state, code, msg)
        countDownTimer?.cancel()
    }

    override fun bindNativeAd(nativeAdView: TAdNativeView, doOnErrorAction: ActivityAction) {
        // When the home-bottom switch is not open, only a chance event is logged, with ad_show
        // reflecting whether the view is currently visible, and no request is made.
        val state = HomeBottomNativeAd.instance.switchState
        if (!TextUtils.equals(state, "switch_open")) {
            val chanceEvent = Analytics.Builder.create()
            chanceEvent.put("palmstore", "channel_id")
            chanceEvent.put(state, "reason")
            chanceEvent.put("3", "slot_id")
            chanceEvent.put(nativeAdView.visibility == View.VISIBLE, "ad_show")
            chanceEvent.put("status", "module")
            chanceEvent.send("ad_native_chance")
            return
        }
        // A new TNativeAd replaces the field on each bind, so the listener built below, which
        // holds the view and the error action, is tied only to this request.
        this.nativeAd = TNativeAd(
            BaseApplication.getInstance(),
            HomeBottomNativeAd.instance.slotId
        )
        val adRequestBody = TAdRequestBody.AdRequestBodyBuild()
            .setAdListener(
                ControlGroupADViewModelLoadTNativeAdListener(
                    adId = "3",
                    type = "load-request",
                    scenes = "home_bottom",
                    tAdNativeView = nativeAdView,
                    viewModel = this,
                    doOnErrorAction = doOnErrorAction,
                    sceneId = HomeBottomNativeAd.instance.slotId
                )
            )
            .build()
        nativeAd.setRequestBody(adRequestBody)
        nativeAd.loadAd()
        val requestEvent = Analytics.Builder.create()
        requestEvent.put("palmstore", "channel_id")
        requestEvent.put(HomeBottomNativeAd.instance.slotId, "ad_id")
        requestEvent.put("3", "slot_id")
        requestEvent.put("native", "ad_type")
        requestEvent.put("load-request", "type")
        requestEvent.send("ad_request")
    }

    fun loadRefreshNativeAd(
        mNative_ad_sence: String,
        type: String,
        scenes:String,
        isRefreshNativeAd:Boolean
    ) {
        // Gated by the config's adInsterstitialState switch, not by the native scene's own switch.
        if (!TextUtils.equals(AdConfig.ins.adInsterstitialState, "switch_open")) {
            return
        }
        // Skips the request when an ad is already cached; this also applies to a delayed retry.
        if (nativeAd.hasAd()) {
            return
        }
        val adRequestBody = TAdRequestBody.AdRequestBodyBuild()
            .setAdListener(object : TStatusSaverADListener(
                mNative_ad_sence,
                HomeBottomNativeAd.instance.slotId,
                "native",
                type,
                scenes,
                "palmstore"
            ) {
                override fun onClicked(source: Int) {
                    super.onClicked(source, "", "3")
                }

                override fun onError(error: TAdErrorCode?) {
                    super.onError(error)
                    // Only the first call retries, because the retry passes false, so at most one
                    // delayed retry follows each original request.
                    if (!isRefreshNativeAd) return
                    val needRefresh = NetworkUtils.isPreRetrySwitchOn()
                    if (needRefresh) {
                        val interval = try {
                            // Example: a configured value of 30 gives a 30000 ms delay, and null
                            // or an exception falls back to 60, giving 60000 ms.
                            AdConfig.ins.getAdRequestTryDuration(retryIntervalSeconds)
                                ?: retryIntervalSeconds
                        } catch (e: Exception) {
                            retryIntervalSeconds
                        }
                        val delayMs = interval * 1000L

                        // 延迟 interval 秒后再次请求
                        mainHandler.postDelayed({
                            // The retry uses type request_again, which also appears in its
                            // ad_request event.
                            loadRefreshNativeAd(mNative_ad_sence , "request_again", scenes, false )

                        }, delayMs)
                    }
                }

                override fun onClosed(nativeAdInfo: TAdNativeInfo?) {
                    super.onClosed(nativeAdInfo, "3")
                    // Releases the closed native info after the base listener has handled it.
                    nativeAdInfo?.release()
                }

                override fun onLoad() {
                    super.onLoad()
                }

                override fun onShow(source: Int) {
                    super.onShow(source, "", "3")
                }
            })
            .build()
        nativeAd.setRequestBody(adRequestBody)
        nativeAd.loadAd()

        val requestEvent = Analytics.Builder.create()
        requestEvent.put("palmstore", "channel_id")
        requestEvent.put(HomeBottomNativeAd.instance.slotId, "ad_id")
        // Unlike the other request events, slot_id here is the caller's scene argument instead of
        // a fixed value.
        requestEvent.put(mNative_ad_sence, "slot_id")
        requestEvent.put("native", "ad_type")
        requestEvent.put(type, "type")
        requestEvent.send("ad_request")
    }

    override fun onCleared() {
        super.onCleared()
        // Removes any pending retry so it cannot fire after the view model is cleared.
        mainHandler.removeCallbacksAndMessages(null)
    }
}
