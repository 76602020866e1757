/*
 * Defers a native ad load until the watched view is first attached to a window. It then adds the
 * ad view to the frame, creates a TNativeAd for the scene's slot and stores it in the shared
 * ObjectRef so NativeAdPhase1RequestListener can reach it. It attaches that listener through the
 * request body, logs an ad_request event and calls loadAd. Cleanup of the frame is then done right
 * away or handed to a NativeAdDetachCleaner.
 */
package com.tools.transsion.ad_business.phase.native_ad

import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import analytics.Analytics.AnalyticsTracker
import app.adinit.AdInitializer
import ad.scene.AdScene
import ad.scene.SceneInfo
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TAdNativeView
import com.tornetra.mediation.ad.TNativeAd
import com.cylerex.common.ToolLog
import kotlin.jvm.internal.Ref

class NativeAdLoadAttachListener(
    private val attachedView: View,

    private val frameLayout: FrameLayout,
    private val nativeAdView: TAdNativeView,
    private val mTNativeAdRef: Ref.ObjectRef<TNativeAd?>,
    adScene: AdScene,
    private val businessScene: String ,
    private val channel: String,

    private val injector: NativeAdPhase1Injector,
) : View.OnAttachStateChangeListener {

    /**
     * AdScene is kept under its SceneInfo type, which the request listener takes.
     */
    private val adScene: SceneInfo = adScene
    private val adType = "native"
    private val requestType = "load_request"

    override fun onViewAttachedToWindow(v: View) {
        // Removing the listener first limits each instance to one load, even if the view is
        // attached again.
        attachedView.removeOnAttachStateChangeListener(this)

        frameLayout.addView(nativeAdView)

        val context = frameLayout.context
        val scene = adScene

        val ad = TNativeAd(context, scene.slotId)
        mTNativeAdRef.element = ad // 将 TNativeAd 实例赋值给 ObjectRef

        val requestBody = TAdRequestBody.AdRequestBodyBuild()
            .setAdListener(
                NativeAdPhase1RequestListener(
                    adType,
                    requestType,
                    businessScene,
                    scene,
                    frameLayout,
                    channel,
                    mTNativeAdRef,
                    injector,
                    nativeAdView,
                    scene.sceneId,
                    scene.slotId,
                    AdInitializer.appInfo?.channel

                )
            )
            .build()

        mTNativeAdRef.element?.apply {
            setRequestBody(requestBody)
        }

        val params = AnalyticsTracker.create()
        // The ad_id field carries the slot id, while slot_id and scenes both carry the scene id.
        params.put(AdInitializer.appInfo?.channel, "channel_id")
        params.put(scene.slotId, "ad_id")
        params.put(scene.sceneId, "slot_id")
        params.put("native", "ad_type")
        params.put(scene.sceneId, "scenes")
        params.put("load-request", "type")
        params.send("ad_request")
        mTNativeAdRef.element?.loadAd()



        // If the frame is already off-window, no detach callback is due, so its ad views are
        // released at once; otherwise the frame itself is watched and cleaned on detach.
        if (!frameLayout.isAttachedToWindow) {
            injector.run {
                for (childView in frameLayout.children) {
                    if (childView is TAdNativeView) {
                        childView.release()
                        ToolLog.info("NativeAdPhase", "release native ad")
                    }
                }
                frameLayout.removeAllViews()
            }
        } else {
            frameLayout.addOnAttachStateChangeListener(NativeAdDetachCleaner(frameLayout, injector, frameLayout))
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }

}
