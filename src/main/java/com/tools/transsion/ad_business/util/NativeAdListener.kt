/*
 * Shows a native ad inside a popup once the mediation SDK reports a load, and reports each stage
 * of its life to analytics. The SDK drives every method here as a callback: onLoad tracks an
 * availability check, then binds the first native ad into the popup layout. The other callbacks
 * first hand off to the base listener, then send their own analytics events. A click also
 * broadcasts an exit intent and runs the caller's reward callback, and a close releases the ad's
 * native info.
 */
package com.tools.transsion.ad_business.util

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ad.binding.CompactAdBaseBinding
import ad.scene.SceneInfo
import adstate.AdStateHolder
import app.adinit.AdInitializer
import app.resource.LayoutRes as LayoutIds
import app.resource.ViewIds
import analytics.Analytics
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.ViewBinder
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The two bindings have separate roles: the ad is drawn into item's native layout, while binding
 * only supplies the loading view whose animation is stopped.
 */
class NativeAdListener(
    private val scenes: String,
    private val scene: SceneInfo,
    private val context: Context,
    private val doOnReward: () -> Unit,
    private val nativeAd: TNativeAd,
    private val item: CompactAdBaseBinding,
    private val owner: LifecycleOwner,
    private val binding: CompactAdBaseBinding,
    private val vm: AdStateHolder,
    slotId: String,
    code: String,
    tab: String?,
) :
    TStatusSaverADListener(slotId, code, "native", "load-request", scenes, tab) {
    override fun onLoad() {
        super.onLoad()

        // The value returned on entering the scene is kept and passed to bindNativeView, so this
        // call has to come before binding.
        val info = nativeAd.enterScene(scene.sceneId, 1)
        val nativeAdInfo = nativeAd.nativeAdInfo
        // If the SDK returned an empty list, ad is null: only the ad_check event goes out, with
        // result false, and loading state is left untouched.
        val ad = nativeAdInfo.firstOrNull()
        val _viewBindParams = ViewBinder.Builder(LayoutIds.popup_native_ad)
                .titleId(ViewIds.native_ad_title)
                .callToActionId(ViewIds.call_to_action)
                .descriptionId(ViewIds.native_ad_body)
                .mediaId(ViewIds.icon_view)
                .adChoicesView(ViewIds.adChoicesView)
                .contextMode(0)
                .build()
        val _nativeView = item.nativeLayout

        val checkTracker = Analytics.AnalyticsTracker.obtain().apply {
            put(AdInitializer.appInfo?.channel, "channel_id")
            put(scene.slotId, "ad_id")
            put(scene.sceneId, "slot_id")
            put("native", "ad_type")
            // Records whether a bindable ad existed, so one ad_check event covers both outcomes.
            put(ad != null, "result")
        }
        checkTracker.track("ad_check")

        if (ad != null) {
            val adStartTracker = Analytics.AnalyticsTracker.obtain().apply {
                put(AdInitializer.appInfo?.channel, "channel_id")
                put(scene.slotId, "ad_id")
                put(scene.sceneId, "slot_id")
                put("native", "ad_type")
            }

            adStartTracker.track("ad_show_start")

            // Launched in the owner's lifecycleScope, so the delayed bind is cancelled if the
            // owner is destroyed within the 50 ms. Once the view is bound, the loading animation
            // is cleared and loading is set to false.
            owner.lifecycleScope.launch {
                delay(50)
                nativeAd.bindNativeView(_nativeView, ad, _viewBindParams, info)
                binding.loadingView.clearAnimation()
                vm.loading.value = false
            }
        }
    }

    /**
     * Reports a failed load as an ad_native_chance event with ad_show_suc false; reason is null
     * when no error code is given.
     */
    override fun onError(adError: TAdErrorCode?) {
        super.onError(adError)
        Analytics.AnalyticsTracker.obtain().apply {
            put(AdInitializer.appInfo?.channel, "channel_id")
            put(adError?.errorCode, "reason")
            put(scene.sceneId, "slot_id")
            put(scenes, "module")
            put(false, "ad_show_suc")
        }.track("ad_native_chance")
    }

    /**
     * Sends the same event and fields as onError, so load and show failures appear together under
     * one event name.
     */
    override fun onShowError(adError: TAdErrorCode?) {
        super.onShowError(adError)
        Analytics.AnalyticsTracker.obtain().apply {
            put(AdInitializer.appInfo?.channel, "channel_id")
            put(adError?.errorCode, "reason")
            put(scene.sceneId, "slot_id")
            put(scenes, "module")
            put(false, "ad_show_suc")
        }.track("ad_native_chance")
    }

    override fun onNativeFeedShow(position: Int, info: TAdNativeInfo?) {
        // Hands the base listener the feed position, an empty string and this scene's id, then
        // logs a successful chance with reason "success".
        super.onShow(position, "", scene.sceneId)

        Analytics.AnalyticsTracker.obtain().apply {
            put(AdInitializer.appInfo?.channel, "channel_id")
            put("success", "reason")
            put(scene.sceneId, "slot_id")
            put(scenes, "module")
            put(true, "ad_show_suc")
        }.track("ad_native_chance")
    }

    /**
     * After the click event is tracked, the exit broadcast is sent before doOnReward runs, so the
     * close signal goes out even if the callback fails.
     */
    override fun onNativeFeedClicked(type: Int, info: TAdNativeInfo?) {
        super.onClicked(type, "", scene.sceneId)
        Analytics.AnalyticsTracker.obtain().apply {
            put("ad_button", "area")
        }.track("popup_click")

//        Helps close popup AD
        context.sendBroadcast(Intent("fast_vpn_popup_ad_on_exit"))
        doOnReward()
    }

    override fun onRewarded() {
        super.onRewarded()
        ToolLog.debug("PopupADNativeExecutor", "onRewarded!!!!!!!!!")
    }

    override fun onClosed(info: TAdNativeInfo?) {
        super.onClosed(info, scene.sceneId)
        // Frees the native info only after the base listener has seen it; a null info is skipped.
        info?.release()
    }
}
