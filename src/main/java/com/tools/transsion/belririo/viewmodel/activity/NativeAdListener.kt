/*
 * Drives the native ad in the home bottom slot. It forwards callbacks to the
 * TStatusSaverADListener base with the HomeBottomNativeAd slot id, shows or hides the given
 * TAdNativeView, and reports each show chance to analytics. Work starts in onLoad: unless the VIP
 * status is "2", it checks the slot switch, takes the first cached ad from the view model's native
 * ad object and binds it into the view, or asks the view model to load again when none is cached.
 * Load errors run the caller's doOnErrorAction after tracking.
 */
package com.tools.transsion.belririo.viewmodel.activity

import ad.scene2.HomeBottomNativeAd
import android.text.TextUtils
import android.view.View
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.ViewBinder
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.base.BaseApplication
import network2.NetworkUtils
import app.resource.LayoutRes
import app.resource.ViewIds
import app.common.UserSession
import analytics.Analytics as AdTracker

class NativeAdListener(
    adUnitId: String?,
    private val type: String?,
    private val scenes: String?,
    private val tAdNativeView: TAdNativeView,
    private val viewModel: ADViewModel,
    private val doOnErrorAction: () -> Unit,
    adScene: String?
) : TStatusSaverADListener(adUnitId, adScene,
    "native", type, scenes, "palmstore") {

    override fun onNativeFeedClicked(scenesState: Int, adInfo: TAdNativeInfo?) {
        super.onClicked(scenesState, "", HomeBottomNativeAd.instance.slotId)
    }

    override fun onNativeFeedShow(scenesState: Int, adInfo: TAdNativeInfo?) {
        super.onShow(scenesState, "", HomeBottomNativeAd.instance.slotId)
        // The view is made visible before the event is built, so ad_show is always reported as
        // true here.
        tAdNativeView.visibility = View.VISIBLE
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            put("success", "reason")
            put(HomeBottomNativeAd.instance.slotId, "slot_id")
            put(tAdNativeView.visibility == View.VISIBLE, "ad_show")
            put("status", "module")
            send("ad_native_chance")
        }
    }

    override fun onClosed(adInfo: TAdNativeInfo?) {
        super.onClosed(adInfo, HomeBottomNativeAd.instance.slotId)
        // The ad info is released before the view is hidden; a null adInfo only hides the view.
        adInfo?.release()
        tAdNativeView.visibility = View.GONE
    }

    override fun onError(errorCode: TAdErrorCode?) {
        super.onError(errorCode)
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            put(errorCode?.errorCode, "reason")
            put(HomeBottomNativeAd.instance.slotId, "slot_id")
            put(tAdNativeView.visibility == View.VISIBLE, "ad_show")
            put("status", "module")
            send("ad_native_chance")
        }
        // The caller's action runs after the event is sent; show errors below only report and do
        // not run it.
        doOnErrorAction()
    }

    override fun onShowError(errorCode: TAdErrorCode?) {
        super.onShowError(errorCode)
        AdTracker.Builder.create().apply {
            put("palmstore", "channel_id")
            put(errorCode?.errorCode, "reason")
            put(HomeBottomNativeAd.instance.slotId, "slot_id")
            put(tAdNativeView.visibility == View.VISIBLE, "ad_show")
            put("status", "module")
            send("ad_native_chance")
        }
    }

    override fun onLoad() {
        super.onLoad()
        // The comparison is by string, so a null status is not equal to "2" and loading goes
        // ahead.
        if (UserSession.vipStatusState.value != "2") {
            val mNativeAd = viewModel.mNativeAd
            val switchState = HomeBottomNativeAd.instance.switchState
            // TextUtils.equals treats a null switch state as unequal, so the raw state, possibly
            // null, is reported as the reason and nothing is bound.
            if (!TextUtils.equals(switchState, "switch_open")) {
                AdTracker.Builder.create().apply {
                    put("palmstore", "channel_id")
                    put(switchState, "reason")
                    put(HomeBottomNativeAd.instance.slotId, "slot_id")
                    put(scenes, "module")
                    put(tAdNativeView.visibility == View.VISIBLE, "ad_show")
                    send("ad_native_chance")
                }
            } else {
                // The value returned for this slot is passed on to bindNativeView together with
                // the chosen ad.
                val ads = mNativeAd.enterScene(HomeBottomNativeAd.instance.slotId, 1)
                val list = mNativeAd.nativeAdInfo as ArrayList<TAdNativeInfo>
                // Only the first cached ad is used; an empty list leads to the reload branch.
                val adInfo = if (list.isNotEmpty())  {
                    list[0]
                }else {
                    null
                }
                AdTracker.Builder.create().apply {
                    put("palmstore", "channel_id")
                    put(HomeBottomNativeAd.instance.getAdId(), "ad_id")
                    put(HomeBottomNativeAd.instance.slotId, "slot_id")
                    put(scenes, "ad_type")
                    // ad_check records whether a cached ad was found, before either branch runs.
                    put(adInfo != null, "result")
                    send("ad_check")
                }
                if (adInfo == null) {
                    // The reload is requested only when scenes is non-null, with the last argument
                    // set to true; the no-fill event below is sent either way.
                    if (scenes != null) {
                        viewModel.loadNativeAd(HomeBottomNativeAd.instance.slotId, type!!, scenes, true)
                    }
                    // no_fill means the network was available yet no ad was cached; otherwise the
                    // miss is reported as no_network.
                    val reason :String = if (NetworkUtils.isNetworkAvailable(BaseApplication.instance)){
                        "no_fill"
                    }else {
                        "no_network"
                    }
                    AdTracker.Builder.create().apply {
                        put("palmstore", "channel_id")
                        put(reason, "reason")
                        put(HomeBottomNativeAd.instance.slotId, "slot_id")
                        put(scenes, "module")
                        // ad_show here reflects the view's current visibility, which may still be
                        // VISIBLE from an earlier ad.
                        put(tAdNativeView.visibility == View.VISIBLE, "ad_show")
                        send("ad_native_chance")
                    }
                } else {
                    AdTracker.Builder.create().apply {
                        put("palmstore", "channel_id")
                        put(HomeBottomNativeAd.instance.getAdId(), "ad_id")
                        put(HomeBottomNativeAd.instance.slotId, "slot_id")
                        put("native", "ad_type")
                        send("ad_show_start")
                    }
                    // The binder tells the mediation library which child views of the
                    // native_home_bottom layout receive each part of the ad.
                    val binder = ViewBinder.Builder(LayoutRes.native_home_bottom)
                        .titleId(ViewIds.native_ad_title)
                        .callToActionId(ViewIds.call_to_action)
                        .descriptionId(ViewIds.native_ad_body)
                        .mediaId(ViewIds.coverview)
                        .storeMarkView(ViewIds.store_mark_view)
                        .adChoicesView(ViewIds.adChoicesView)
                        .contextMode(0)
                        .build()

                    mNativeAd.bindNativeView(tAdNativeView, adInfo, binder, ads)
                    // The view is shown only once binding has returned, so the later
                    // onNativeFeedShow finds it visible.
                    tAdNativeView.visibility = View.VISIBLE
                }
            }
        }
    }
}
