/*
 * Listens to one native ad load for a scene and drives its display. When the ad loads, it picks
 * the first returned native info and logs an ad_check event recording whether one exists. If one
 * does, it logs a show start and, after a short delay, binds the info into itemBinding's native
 * layout, then stops the icon animation and clears vm.loading. Show, show-error and load-error
 * callbacks log ad_native_chance events with the module set to scenes, and a real show also calls
 * onAdShowSuccess. Every callback first passes through to TStatusSaverADListener.
 */
package com.tools.transsion.ad_business.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.ViewBinder
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import app.ad.binding.NativeAdBaseBinding
import app.adinit.AdInitializer
import app.resource.LayoutRes as LayoutIds
import app.resource.ViewIds
import ad.scene.SceneInfo
import adstate.AdStateHolder
import analytics.Analytics
import tracking.AnalyticsParams as TrackerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NativeAdShowListener(
        private val scenes: String,
        private val scene: SceneInfo,
        private val onAdShowSuccess: () -> Unit,
        private val nativeAd: TNativeAd,
        private val itemBinding: NativeAdBaseBinding,
        private val lifecycleOwner: LifecycleOwner,
        private val binding: NativeAdBaseBinding,
        private val vm: AdStateHolder,
        firstId: String,
        secondId: String,
        channel: String?
) : TStatusSaverADListener(firstId, secondId, "native", "load-request", scenes, channel) {

    /**
     * Feed clicks are reported through the base click handler with the scene's sceneId.
     */
    override fun onNativeFeedClicked(type: Int, info: TAdNativeInfo?) {
        super.onClicked(type, "", scene.sceneId)
    }

    override fun onError(tAdErrorCode: TAdErrorCode?) {
        super.onError(tAdErrorCode)
        Analytics.AnalyticsTracker.getInstance().put(AdInitializer.appInfo?.channel, "channel_id")
                .put(tAdErrorCode?.errorCode, "reason")
                .put(scene.sceneId, "slot_id")
                .put(scenes, "module")
                .put(false, "ad_show_suc")
                .track("ad_native_chance")
    }

    override fun onLoad() {
        super.onLoad()
        // The returned position is later passed unchanged to bindNativeView.
        val position = nativeAd.enterScene(scene.sceneId, 1)
        val adList = nativeAd.nativeAdInfo
        // Only the first info is shown; an empty list gives null.
        val adInfo = if (adList.isEmpty()) null else adList.first()
        val builder = ViewBinder.Builder(LayoutIds.onback_native_ad)
                .titleId(ViewIds.native_ad_title)
                .callToActionId(ViewIds.call_to_action)
                .descriptionId(ViewIds.native_ad_body)
                .mediaId(ViewIds.icon_view)
                .adChoicesView(ViewIds.adChoicesView)
                .contextMode(0)
                .build()
        val nativeLayout: TAdNativeView = itemBinding.nativeLayout
        Analytics.AnalyticsTracker.getInstance().put(AdInitializer.appInfo?.channel, "channel_id")
                .put(scene.slotId, "ad_id")
                .put(scene.sceneId, "slot_id")
                .put("native", "ad_type")
                .put(adInfo != null, "result")
                .track("ad_check")
        // Returns before binding, so on this path the icon animation and vm.loading are not reset
        // and no show start is logged.
        if (adInfo == null) {
            return
        }
        val tracker = Analytics.AnalyticsTracker.getInstance()
        tracker.put(
                TrackerHelper.putCommonParams(tracker, "channel_id", AdInitializer.appInfo?.channel, scene, "ad_id"),
                "slot_id"
        ).put("native", "ad_type")
                .track("ad_show_start")
        // Binding runs in the owner's lifecycle scope, so it is cancelled if the owner is
        // destroyed before the 50 ms delay ends.
        lifecycleOwner.lifecycleScope.launch {
            delay(50)
            nativeAd.bindNativeView(nativeLayout, adInfo, builder, position)
            // 解除加载状态
            binding.iconView.clearAnimation()
            // The animation is cleared on binding's iconView, while the ad view itself comes from
            // itemBinding.
            vm.loading.value = false
        }
    }

    override fun onNativeFeedShow(type: Int, info: TAdNativeInfo?) {
        super.onShow(type, "", scene.sceneId)
        // Runs only on a real feed show, not on load.
        onAdShowSuccess()
        Analytics.AnalyticsTracker.getInstance().put(AdInitializer.appInfo?.channel, "channel_id")
                .put("success", "reason")
                .put(scene.sceneId, "slot_id")
                .put(scenes, "module")
                .put(true, "ad_show_suc")
                .track("ad_native_chance")
    }

    override fun onShowError(tAdErrorCode: TAdErrorCode?) {
        super.onShowError(tAdErrorCode)
        Analytics.AnalyticsTracker.getInstance().put(AdInitializer.appInfo?.channel, "channel_id")
                .put(tAdErrorCode?.errorCode, "reason")
                .put(scene.sceneId, "slot_id")
                .put(scenes, "module")
                .put(false, "ad_show_suc")
                .track("ad_native_chance")
    }

    override fun onClosed(info: TAdNativeInfo?) {
        super.onClosed(info, scene.sceneId)
        // The closed info is released after the base handling; a null info skips the release.
        info?.release()
    }
}
