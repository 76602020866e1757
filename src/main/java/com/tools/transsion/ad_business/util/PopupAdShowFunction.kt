/*
 * Fills the popup's ad area when invoked with its binding. It creates a native ad for the scene's
 * slot and puts it and a spinning loading animator in the shared references, so the dismiss
 * listener can release them. It also attaches a NativeAdListener to the request. If an ad is
 * already available, it enters the scene and binds the first ad info on the activity's lifecycle
 * scope; otherwise it starts a load and logs the request.
 */
package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer
import app.resource.LayoutRes as LayoutIds
import app.resource.ViewIds
import adstate.AdStateHolder
import analytics.Analytics
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.ViewBinder
import com.tools.transsion.belririo.view.activity.MainActivity
import app.ad.binding.CompactAdBaseBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import ad.scene2.HomePopupNativeAd as PopupScene

class PopupAdShowFunction(
    private val context: MainActivity,
    private val adConfig: PopupScene,
    private val adRef: Ref.ObjectRef<TNativeAd?>,
    private val animatorRef: Ref.ObjectRef<ObjectAnimator?>,
    private val executor: PopupADNativeExecutor,
    private val callback: () -> Any?,
    private val lifecycleOwner: MainActivity
) : Function1<CompactAdBaseBinding, Unit> {

    /**
     * Given to the listener and also logged as the scenes field of the request event, so both
     * carry the same label.
     */
    private val popupAddTimeKey: String = "popup_add_time"

    override fun invoke(binding: CompactAdBaseBinding) {
        val nativeAd = TNativeAd(context, adConfig.slotId)
        // Stored before any loading starts, so a dismissal during the load still destroys this ad.
        adRef.element = nativeAd

        val state = AdStateHolder()
        binding.setViewModel(state)

        // With linear timing and infinite repeat, the spinner turns at a steady one turn per
        // second until the dismiss listener cancels it.
        val animator = ObjectAnimator.ofFloat(binding.loadingView, "rotation", 0f, 359f)
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.start()
        animatorRef.element = animator

        val adBody = TAdRequestBody.AdRequestBodyBuild()
            .setAdListener(
                NativeAdListener(
                    popupAddTimeKey, adConfig, context, { callback() }, nativeAd,
                    binding, lifecycleOwner, binding, state,
                    adConfig.sceneId, adConfig.slotId,
                    AdInitializer.appInfo?.channel
                )
            ).build()
        nativeAd.setRequestBody(adBody)

        // An ad that is already available is shown at once; otherwise loadAd starts a request and
        // its result reaches the NativeAdListener set above.
        if (nativeAd.hasAd()) {
            val nativeInfo = nativeAd.enterScene(adConfig.sceneId, 1)
            // Only the first ad info is used; an empty list gives null, which is logged as a false
            // check result, and nothing is bound.
            val element = nativeAd.getNativeAdInfo().firstOrNull()
            val binder = ViewBinder.Builder(LayoutIds.popup_native_ad)
                .titleId(ViewIds.native_ad_title)
                .callToActionId(ViewIds.call_to_action)
                .descriptionId(ViewIds.native_ad_body)
                .mediaId(ViewIds.icon_view)
                .adChoicesView(ViewIds.adChoicesView)
                .contextMode(0)
                .build()
            val nativeView = binding.adView

            val fillCheck = Analytics.AnalyticsTracker.getInstance().also { tracker ->
                    tracker.put(AdInitializer.appInfo?.channel, "channel_id")
                    tracker.put(adConfig.slotId, "ad_id")
                    tracker.put(adConfig.sceneId, "slot_id")
                    tracker.put("native", "ad_type")
                    tracker.put(element != null, "result")
            }
            fillCheck.track("ad_check")

            if (element != null) {
                val showStart = Analytics.AnalyticsTracker.getInstance().also { tracker ->
                    tracker.put(AdInitializer.appInfo?.channel, "channel_id")
                    tracker.put(adConfig.slotId, "ad_id")
                    tracker.put(adConfig.sceneId, "slot_id")
                    tracker.put("native", "ad_type")
                }
                showStart.track("ad_show_start")

                // Runs in a coroutine tied to the activity, so the bind is cancelled if the
                // activity is destroyed during the short delay before binding.
                lifecycleOwner.lifecycleScope.launch {
                    bindNativeAd(nativeAd, nativeView, element, binder, nativeInfo, binding, state)
                }
            }
        } else {
            nativeAd.loadAd()

            val requestTracker = Analytics.AnalyticsTracker.getInstance().also { tracker ->
                    tracker.put(AdInitializer.appInfo?.channel, "channel_id")
                    tracker.put(adConfig.slotId, "ad_id")
                    tracker.put(adConfig.sceneId, "slot_id")
                    tracker.put("native", "ad_type")
                    tracker.put(popupAddTimeKey, "scenes")
                    tracker.put("load-request", "type")
            }
            requestTracker.track("ad_request")
        }

        binding.iconView.setOnClickListener(listeners.ContextClickListener(context, 4))

        // hasAd is checked again after loadAd may have run, so the type reflects the state at this
        // point rather than the branch taken above.
        Analytics.AnalyticsTracker.getInstance().also { tracker ->
            tracker.put(if (nativeAd.hasAd()) "with_ad" else "no_ad", "type")
        }.track("exit_app_show")
    }

}
