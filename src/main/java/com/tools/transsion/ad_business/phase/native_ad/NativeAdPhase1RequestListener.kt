/*
 * Handles the mediation callbacks for the phase-1 native ad whose TNativeAd sits in the ObjectRef
 * filled before loadAd. On load it stops if the host Activity is finishing or destroyed, or, for
 * other contexts, if the root view is not visible. Otherwise it logs ad_show_start, enters the
 * scene, binds the first native ad info into the shared TAdNativeView with the phase-1 layout,
 * shows the view and frame, and for scenes 12 and 13 bumps a display count in shared preferences.
 * Show, error and show-error each send an ad_native_chance event whose reason is success or the
 * error code; close hides the frame.
 */
package com.tools.transsion.ad_business.phase.native_ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import analytics.Analytics.AnalyticsTracker
import app.adinit.AdInitializer
import app.resource.LayoutRes as LayoutIds
import app.resource.ViewIds
import ad.scene.SceneInfo
import ad.scene2.AllTabsNativeAd
import ad.scene2.NodeListNativeAd
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.ViewBinder
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.base.TStatusSaverADListener
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import kotlin.jvm.internal.Ref

class NativeAdPhase1RequestListener(
    adType: String,
    requestType: String,
    private val businessScene: String,
    private val adScene: SceneInfo,
    private val frameLayout: FrameLayout,
    private val channel: String,
    private val mTNativeAdRef: Ref.ObjectRef<TNativeAd?>,
    private val injector: NativeAdPhase1Injector,
    private val nativeAdView: TAdNativeView,

    sceneId: String,
    slotId: String,
    channelId: String?,


    ) : TStatusSaverADListener(
    sceneId, slotId,
    adType, requestType, businessScene, channelId,
) {
    /**
     * Shows the frame again in case onClosed set it to GONE, then reports a successful chance.
     */
    override fun onNativeFeedShow(index: Int, nativeInfo: TAdNativeInfo?) {
        super.onShow(index, "", adScene.sceneId)
        frameLayout.visibility = View.VISIBLE
        val params = AnalyticsTracker.create()
        params.put(channel, "channel_id")
        params.put("success", "reason")
        params.put(adScene.sceneId, "slot_id")
        params.put(businessScene, "module")
        params.send("ad_native_chance")
    }

    override fun onNativeFeedClicked(index: Int, nativeInfo: TAdNativeInfo?) {
        super.onClicked(index, "", adScene.sceneId)
    }

    override fun onLoad() {
        super.onLoad()
        val weakFrameLayout = frameLayout
        // Any early return here skips the ad_show_start event and binding, leaving the frame's
        // visibility unchanged.
        if (weakFrameLayout.context is Activity) {
            val hostActivity = weakFrameLayout.context as Activity
            if (hostActivity.isFinishing || hostActivity.isDestroyed) {
                return
            }
        } else {
            if (weakFrameLayout.rootView == null) {
                return
            }
            if (weakFrameLayout.rootView.visibility != View.VISIBLE) {
                return
            }
        }

        val nativeAd = mTNativeAdRef.element
        val nativeView = nativeAdView
        val scene = adScene

        // With no ad in the ref, nothing is logged or shown.
        if (nativeAd != null) {
            val params = AnalyticsTracker.create()
            params.put(AdInitializer.appInfo?.channel, "channel_id")
            params.put(scene.slotId, "ad_id")
            params.put(scene.sceneId, "slot_id")
            params.put("native", "ad_type")
            params.send("ad_show_start")

            val sceneId = scene.sceneId
            // The id from enterScene, with the fixed second argument 1, is handed to
            // bindNativeView below.
            val mTAdNativeViewId = nativeAd.enterScene(sceneId, 1)


            // Only the first info is bound; an empty list gives null, which skips binding but
            // still shows the frame.
            val mTAdNativeInfo = (nativeAd.nativeAdInfo as ArrayList<TAdNativeInfo>).firstOrNull()

            if (mTAdNativeInfo != null) {

                // Maps the phase-1 layout's title, call-to-action, body, media, store mark and
                // AdChoices views for the SDK to fill.
                val mTAdNativeViewBinder = ViewBinder.Builder(LayoutIds.native_home_bottom_phase_1)
                    .titleId(ViewIds.native_ad_title)
                    .callToActionId(ViewIds.call_to_action)
                    .descriptionId(ViewIds.native_ad_body)
                    .mediaId(ViewIds.coverview)
                    .storeMarkView(ViewIds.store_mark_view)
                    .adChoicesView(ViewIds.adChoicesView)
                    .contextMode(0).build()
                nativeAd.bindNativeView(
                    nativeView,
                    mTAdNativeInfo,
                    mTAdNativeViewBinder,
                    mTAdNativeViewId,
                )

                nativeView.visibility = View.VISIBLE

                // Count the displays of scenes 12 and 13 in the shared preferences
                AllTabsNativeAd.instance
                if (sceneId == "12") {
                    // The stored count defaults to 0, so the first display writes 1; a stored 4 is
                    // read, logged as count = 5 and written back as 5.
                    val count = (SharePreferenceUtil.get(
                        BaseAdApplication.context,
                        "ad_config_sp_name",
                        "user_report_native_ad_show_count_scene12",
                        0,
                    ) as Int) + 1
                    AllTabsNativeAd.instance
                    ToolLog.info("NativeAdPhase", "recordAdsDisplay sceneId = 12, count = $count")
                    SharePreferenceUtil.put(
                        BaseAdApplication.context,
                        "ad_config_sp_name",
                        "user_report_native_ad_show_count_scene12",
                        count,
                    )
                }
                NodeListNativeAd.instance
                // Scene 13 keeps its own key in the same preferences file and is counted the same
                // way; other scenes are not counted.
                if (sceneId == "13") {
                    val count = (SharePreferenceUtil.get(
                        BaseAdApplication.context,
                        "ad_config_sp_name",
                        "node_list_native_ad_show_count_scene13",
                        0,
                    ) as Int) + 1
                    NodeListNativeAd.instance
                    ToolLog.info("NativeAdPhase", "recordAdsDisplay sceneId = 13, count = $count")
                    SharePreferenceUtil.put(
                        BaseAdApplication.context,
                        "ad_config_sp_name",
                        "node_list_native_ad_show_count_scene13",
                        count,
                    )
                }
            }
            // Runs whenever the ad exists, whether or not an info was bound.
            frameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Releases the closed ad's info and uses GONE so the empty frame takes no layout space.
     */
    override fun onClosed(info: TAdNativeInfo?) {
        super.onClosed(info, adScene.sceneId)
        info?.release()
        frameLayout.visibility = View.GONE
    }

    /**
     * Reports the load failure under the same event as a show; a null error gives a null reason.
     */
    override fun onError(error: TAdErrorCode?) {
        super.onError(error)

        val params = AnalyticsTracker.create()
        params.put(channel, "channel_id")
        params.put(error?.errorCode, "reason")
        params.put(adScene.sceneId, "slot_id")
        params.put(businessScene, "module")
        params.send("ad_native_chance")
    }

    /**
     * Same report as onError, for failures while showing.
     */
    override fun onShowError(error: TAdErrorCode?) {
        super.onShowError(error)

        val params = AnalyticsTracker.create()
        params.put(channel, "channel_id")
        params.put(error?.errorCode, "reason")
        params.put(adScene.sceneId, "slot_id")
        params.put(businessScene, "module")
        params.send("ad_native_chance")
    }
}
