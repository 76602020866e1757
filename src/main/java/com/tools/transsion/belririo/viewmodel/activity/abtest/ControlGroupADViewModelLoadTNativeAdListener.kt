/*
 * Loads a native ad into a given TAdNativeView for the home-bottom slot and logs every outcome as
 * analytics events. `onLoad` applies the gates in order: VIP status, the scene switch, then
 * whether the view model's native ad has a cached ad info. Only after all three pass does it bind
 * the first ad to the view and make it visible. `onClosed` hides the view again, and `onError`
 * hands control back to the caller through `doOnErrorAction`. The `ad_show` field in each
 * `ad_native_chance` event reports the view's visibility at the moment of logging.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import ad.scene2.HomeBottomNativeAd
import analytics.Analytics
import android.view.View
import app.common.UserSession
import app.resource.LayoutRes
import app.resource.ViewIds
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.ViewBinder
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.base.BaseApplication
import event.AdEventHelper
import network2.NetworkUtils

class ControlGroupADViewModelLoadTNativeAdListener(
    adId: String?, private val type: String?, private val scenes: String?,
    private val tAdNativeView: TAdNativeView,
    private val viewModel: ControlGroupADViewModel,
    private val doOnErrorAction: () -> Any?, sceneId: String?
) : TStatusSaverADListener(
    adId, sceneId,
    "native", type,
    scenes, "palmstore"
){
    /**
     * Only logs the failure. The view's visibility is left as it is and the caller is not
     * notified.
     */
    override fun onShowError(tAdErrorCode: TAdErrorCode?) {
        super.onShowError(tAdErrorCode)
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put(tAdErrorCode?.errorCode, "reason")
            put(HomeBottomNativeAd.instance.slotId, "slot_id")
            put((tAdNativeView.visibility == View.VISIBLE), "ad_show")
            put("status", "module")
            send("ad_native_chance")
        }
    }

    /**
     * Frees the closed ad's resources when an info is given, then hides the container in every
     * case.
     */
    override fun onClosed(adNativeInfo: TAdNativeInfo?) {
        super.onClosed(adNativeInfo, HomeBottomNativeAd.instance.slotId)

        adNativeInfo?.let {
            it.release()
        }

        tAdNativeView.visibility = View.GONE
    }

    /**
     * Logs before calling `doOnErrorAction`, so the event records the visibility the view had
     * before the caller reacts.
     */
    override fun onError(tAdErrorCode: TAdErrorCode?) {
        super.onError(tAdErrorCode)
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put(tAdErrorCode?.errorCode, "reason")
            put(HomeBottomNativeAd.instance.slotId, "slot_id")
            put(tAdNativeView.visibility == View.VISIBLE, "ad_show")
            put("status", "module")
            send("ad_native_chance")
        }
        doOnErrorAction.invoke()
    }

    /**
     * Runs after a successful load. It decides whether to show, refill or skip, and reports each
     * choice.
     */
    override fun onLoad() {
        super.onLoad()
        // When the VIP status value equals "2", nothing is shown or logged.
        if ("2" == UserSession.vipStatusState.value) return
        val tNativeAd = viewModel.nativeAd
        val tAdNativeView = tAdNativeView
        val baseScene = HomeBottomNativeAd.instance
        val slotId =
            baseScene.slotId
        val style = type
        val scene = scenes
        val switchState =
            HomeBottomNativeAd.instance.switchState
        // Any switch state other than "switch_open" is sent as the reason, and no ad is bound.
        if (!switchState.equals("switch_open")) {
            AdEventHelper.withParams(
                "channel_id",
                "palmstore",
                "reason",
                switchState
            ).apply {
                put(
                    slotId,
                    "slot_id"
                )
                put(scene, "module")
                put(tAdNativeView.visibility == View.VISIBLE, "ad_show")
                send("ad_native_chance")
            }
            return
        }
        // The entrance returned here is passed to `bindNativeView`, so show and click callbacks
        // carry the same entrance.
        val nativeEntrance = tNativeAd.enterScene(slotId, 1)
        val adNativeInfos = tNativeAd
            .nativeAdInfo as ArrayList<TAdNativeInfo>
        var adNativeInfo: TAdNativeInfo? = null
        // Only the first cached ad info is used; an empty list leaves `adNativeInfo` null.
        if (!adNativeInfos.isEmpty()) adNativeInfo = adNativeInfos[0]
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put(HomeBottomNativeAd.instance.getAdId(), "ad_id")
            put(slotId, "slot_id")
            put(scene, "ad_type")
            put(adNativeInfo != null, "result")
            send("ad_check")
        }
        // With no ad to show, a refresh load is requested, but only when a scene name exists. In
        // that call `style` is force-unwrapped.
        if (adNativeInfo == null) {
            if (scene != null) {
                viewModel.loadRefreshNativeAd(
                    slotId, style!!,
                    scene, true
                )
            }
            // The reason is "no_fill" when the network is available and "no_network" otherwise.
            AdEventHelper.withParams(
                "channel_id",
                "palmstore",
                "reason",
                if (NetworkUtils.isNetworkAvailable(
                        BaseApplication.getInstance()
                    )
                ) "no_fill" else "no_network"
            ).apply {
                put(slotId, "slot_id")
                put(scene, "module")
                put(tAdNativeView.visibility == View.VISIBLE, "ad_show")
                send("ad_native_chance")
            }
            return
        }
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put(HomeBottomNativeAd.instance.getAdId(), "ad_id")
            put(slotId, "slot_id")
            put("native", "ad_type")
            send("ad_show_start")
        }
        // Maps the home-bottom layout's view ids to the title, body, call-to-action, media, store
        // mark and ad-choices parts of the native ad.
        val viewBinder = ViewBinder.Builder(LayoutRes.native_home_bottom)
            .titleId(ViewIds.native_ad_title)
            .callToActionId(ViewIds.call_to_action)
            .descriptionId(ViewIds.native_ad_body)
            .mediaId(ViewIds.coverview)
            .storeMarkView(ViewIds.store_mark_view)
            .adChoicesView(ViewIds.adChoicesView)
            .contextMode(0)
            .build()
        tNativeAd.bindNativeView(tAdNativeView, adNativeInfo, viewBinder, nativeEntrance)
        tAdNativeView.visibility = View.VISIBLE
    }

    override fun onNativeFeedClicked(entrance: Int, adNativeInfo: TAdNativeInfo?) {
        super.onClicked(entrance, "", HomeBottomNativeAd.instance.slotId)
    }

    override fun onNativeFeedShow(entrance: Int, adNativeInfo: TAdNativeInfo?) {
        super.onShow(entrance, "", HomeBottomNativeAd.instance.slotId)
        // 展示了一个原生广告
        tAdNativeView.visibility = View.VISIBLE

        // The view was made visible just above, so this event always logs `ad_show` as true.
        Analytics.Builder.create().apply {
            put("palmstore", "channel_id")
            put("success", "reason")
            put(HomeBottomNativeAd.instance.slotId, "slot_id")
            put((tAdNativeView.visibility == View.VISIBLE), "ad_show")
            put("status", "module")
            send("ad_native_chance")
        }
    }
}
