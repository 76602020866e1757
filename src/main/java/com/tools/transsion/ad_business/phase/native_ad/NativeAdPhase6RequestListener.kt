/*
 * Handles the mediation callbacks for a phase-6 native ad in the same way as the phase-1 listener,
 * with three differences. The TNativeAd and the nullable TAdNativeView are fixed at construction
 * instead of read from a shared ref. A loading cover is hidden when a feed is shown, and binding
 * uses the phase-6 layout with no display counting. On load the host checks run first, then
 * ad_show_start is logged and the first native ad info is bound; errors and show errors send
 * ad_native_chance with the error code as reason.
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
import com.tornetra.common.bean.TAdErrorCode
import com.tornetra.common.bean.TAdNativeInfo
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.ViewBinder
import com.tools.transsion.ad_business.base.TStatusSaverADListener

/**
 * The ad passed in must be the one whose request carries this listener, as onLoad binds from it;
 * null makes onLoad stop after the host checks.
 */
class NativeAdPhase6RequestListener(
    adType: String,
    requestType: String,
    private val businessScene: String,
    private val adScene: SceneInfo,
    private val frameLayout: FrameLayout,
    private val loadingCover: View,
    private val channel: String,
    private val mTNativeAd: TNativeAd?,
    private val injector: NativeAdPhase6Injector,
    private val nativeAdView: TAdNativeView?,

    sceneId: String,
    slotId: String,
    appChannel: String?,


    ) : TStatusSaverADListener(
    sceneId,
    slotId,
    adType,
    requestType,
    businessScene,
    appChannel,
) {
    override fun onNativeFeedShow(index: Int, nativeInfo: TAdNativeInfo?) {
        super.onShow(index, "", adScene.sceneId)
        frameLayout.visibility = View.VISIBLE
        // Only a shown feed removes the loading cover; load and show errors leave it in place.
        loadingCover.visibility = View.GONE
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
        // Returns before logging or binding when the Activity is finishing or destroyed, or, for a
        // non-Activity context, when the root view is not visible.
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
        if (mTNativeAd != null) {
            val nativeView = nativeAdView
            val scene = adScene

            val params = AnalyticsTracker.create()
            params.put(AdInitializer.appInfo?.channel, "channel_id")
            params.put(scene.slotId, "ad_id")
            params.put(scene.sceneId, "slot_id")
            params.put("native", "ad_type")
            params.send("ad_show_start")

            // As in phase 1: the first ad info is bound with the view id enterScene returns.
            val mTAdNativeViewId = mTNativeAd.enterScene(scene.sceneId, 1)
            // An empty list gives null, which skips binding while the frame below is still shown.
            val mTAdNativeInfo = (mTNativeAd.nativeAdInfo as ArrayList<TAdNativeInfo>).firstOrNull()
            if (mTAdNativeInfo != null) {
                // Same view mapping as phase 1, applied to the phase-6 layout.
                val mTAdNativeViewBinder = ViewBinder.Builder(LayoutIds.native_home_bottom_phase_6)
                    .titleId(ViewIds.native_ad_title)
                    .callToActionId(ViewIds.call_to_action)
                    .descriptionId(ViewIds.native_ad_body)
                    .mediaId(ViewIds.coverview)
                    .storeMarkView(ViewIds.store_mark_view)
                    .adChoicesView(ViewIds.adChoicesView)
                    .contextMode(0).build()
                mTNativeAd.bindNativeView(nativeView, mTAdNativeInfo, mTAdNativeViewBinder, mTAdNativeViewId)
                // The safe call leaves visibility alone when no view was supplied.
                nativeView?.visibility = View.VISIBLE
            }
            frameLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Releases the closed info and collapses the frame; the loading cover is not touched.
     */
    override fun onClosed(info: TAdNativeInfo?) {
        super.onClosed(info, adScene.sceneId)
        info?.release()
        frameLayout.visibility = View.GONE
    }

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
     * Error reports are identical to phase 1.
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
