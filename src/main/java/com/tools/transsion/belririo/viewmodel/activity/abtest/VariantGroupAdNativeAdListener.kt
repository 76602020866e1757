/*
 * Handles native ad callbacks for the home bottom slot, labelled 3, on a VariantGroupADViewModel.
 * On load, it does nothing further if the session VIP state is "2" or the slot switch is closed.
 * Otherwise it takes the first loaded ad info from the view model's native ad, binds it into the
 * given TAdNativeView and shows the view; when nothing is loaded, it asks the view model to
 * refresh and logs the miss. Later show, close and error callbacks keep the view's visibility in
 * step and log analytics, and a load error runs the supplied error action.
 */
package com.tools.transsion.belririo.viewmodel.activity.abtest

import event.AdEventHelper
import analytics.Analytics.AnalyticsTracker
import ad.scene2.HomeBottomNativeAd
import app.common.UserSession
import app.resource.LayoutRes
import app.resource.ViewIds
import android.text.TextUtils
import android.view.View
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.ViewBinder
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.base.BaseApplication
import network2.NetworkUtils

class VariantGroupAdNativeAdListener(
    adId: String,
    private val type: String?,
    private val scenes: String?,
    private val tAdNativeView: TAdNativeView,
    private val viewModel: VariantGroupADViewModel,
    private val doOnErrorAction: () -> Any?,
    requestId: String
) : TStatusSaverADListener(
    adId,
    requestId,
    "native",
    type,
    scenes,
    "palmstore"
) {

    override fun onLoad() {
        super.onLoad()
        // A VIP state of "2" skips all handling, including the analytics below.
        if (UserSession.vipStatusState.value != "2") {
            viewModel.nativeAd.apply {
                val nativeView = tAdNativeView
                val adSence = "3"
                val adType = type
                val adModule = scenes
                // The return below leaves onLoad itself, since with and apply are inline, so no
                // scene is entered and nothing is bound while the switch is closed.
                with(HomeBottomNativeAd.instance.switchState) {
                    if (!TextUtils.equals(this,"switch_open")){ // 开关关闭, 记录相关埋点
                        AdEventHelper.create("channel_id", "palmstore", "reason", this).apply {
                            put(adSence, "slot_id")
                            put(adModule, "module")
                            putBoolean(nativeView.visibility == View.VISIBLE, "ad_show")
                            track("ad_native_chance")
                        }
                        return
                    }
                }
                val sceneId = enterScene(adSence, 1) // 设置场景id;
                val info = nativeAdInfo as ArrayList<TAdNativeInfo>
                // Only the first entry of the loaded list is used; an empty list gives null and
                // takes the refresh path.
                val nativeAdInfo = if (info.isNotEmpty()) {
                    info[0]
                } else null
                // Logged before branching, so every load that passes the switch check records
                // whether an ad was available.
                AnalyticsTracker.obtain().apply {
                    put("palmstore", "channel_id")
                    put(HomeBottomNativeAd.instance.adId, "ad_id")
                    put(adSence, "slot_id")
                    put(adModule, "ad_type")
                    putBoolean(nativeAdInfo != null, "result")
                    track("ad_check")
                }
                if (nativeAdInfo != null) {
                    AnalyticsTracker.obtain().apply {
                        put("palmstore", "channel_id")
                        put(HomeBottomNativeAd.instance.adId, "ad_id")
                        put(adSence, "slot_id")
                        put("native", "ad_type")
                        track("ad_show_start")
                    }
                    // Maps the home bottom layout's title, body, call-to-action, media, store mark
                    // and ad choices views onto the ad fields.
                    val viewBinder = ViewBinder.Builder(LayoutRes.native_home_bottom)
                        .titleId(ViewIds.native_ad_title)
                        .callToActionId(ViewIds.call_to_action)
                        .descriptionId(ViewIds.native_ad_body)
                        .mediaId(ViewIds.coverview)
                        .storeMarkView(ViewIds.store_mark_view)
                        .adChoicesView(ViewIds.adChoicesView)
                        .contextMode(0)
                        .build()
                    // Binds under the scene id returned by enterScene above.
                    bindNativeView(nativeView, nativeAdInfo, viewBinder, sceneId)
                    nativeView.visibility = View.VISIBLE
                } else {
                    if (adModule != null) {
                        // The refresh is skipped when scenes is null; type must be non-null here
                        // or the !! throws.
                        viewModel.refreshNativeAd("3", adType!!, adModule, true)
                    }
                    // 每次加载失败数据都直接记录
                    AdEventHelper.create(
                        "channel_id",
                        "palmstore",
                        "reason",
                        if (!NetworkUtils.isNetworkAvailable(BaseApplication.instance)) "no_network" else "no_fill"
                    ).apply {
                        put(adSence, "slot_id")
                        put(adModule, "module")
                        putBoolean(nativeView.visibility == View.VISIBLE, "ad_show")
                        track("ad_native_chance")
                    }
                }
            }
        }
    }
    override fun onNativeFeedShow(type: Int, info: TAdNativeInfo?) {
        super.onShow(type, "", "3")
        // Made visible before logging, so the ad_show flag logged here is always true.
        this.tAdNativeView.visibility = View.VISIBLE
        AnalyticsTracker.obtain().apply {
            put("palmstore", "channel_id")
            put("success", "reason")
            put("3", "slot_id")
            putBoolean(tAdNativeView.visibility == View.VISIBLE, "ad_show")
            put("status", "module")
            track("ad_native_chance")
        }
    }

    override fun onNativeFeedClicked(type: Int, info: TAdNativeInfo?) {
        super.onClicked(type, "", "3")
    }

    override fun onClosed(p0: TAdNativeInfo?) {
        super.onClosed(p0, "3")
        // Releases the closed ad's info and hides the view with GONE, so the slot takes no layout
        // space.
        p0?.release()
        tAdNativeView.visibility = View.GONE
    }

    override fun onError(code: TAdErrorCode?) {
        super.onError(code)
        AnalyticsTracker.obtain().apply {
            put("palmstore", "channel_id")
            put(code?.errorCode, "reason")
            put("3", "slot_id")
            putBoolean(tAdNativeView.visibility == View.VISIBLE, "ad_show")
            put("status", "module")
            track("ad_native_chance")
        }
        // Runs after the event is logged; onShowError logs the same event but does not call this
        // action.
        doOnErrorAction()
    }

    override fun onShowError(p0: TAdErrorCode?) {
        super.onShowError(p0)
        AnalyticsTracker.obtain().apply {
            put("palmstore", "channel_id")
            put(p0?.errorCode, "reason")
            put("3", "slot_id")
            putBoolean(tAdNativeView.visibility == View.VISIBLE, "ad_show")
            put("status", "module")
            track("ad_native_chance")
        }
    }

}
