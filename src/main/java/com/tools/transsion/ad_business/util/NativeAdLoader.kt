/*
 * Fills the native ad binding for the app_back scene when invoked. It creates a native ad for the
 * slot, stores it and a spinning loading animator in refs shared with the dismiss listener, and
 * attaches a show listener built from the binding and ids. If the ad already holds a loaded ad,
 * the first ad info is bound into the layout after a short delay. Otherwise a load starts and its
 * result goes to that listener. Analytics events record the check, show start, request and the
 * exit screen display.
 */
package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer
import app.resource.LayoutRes as LayoutIds
import app.resource.ViewIds
import ad.scene2.HomeBackNativeScene
import adstate.AdStateHolder
import analytics.Analytics
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tornetra.common.bean.TAdRequestBody
import com.tornetra.mediation.ad.TNativeAd
import com.tornetra.mediation.ad.ViewBinder
import app.ad.binding.NativeAdBaseBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listeners.ContextClickListener

internal class NativeAdLoader(
    private val context: Context,
    private val slotConfig: HomeBackNativeScene,
    private val adRef: Ref.ObjectRef<TNativeAd?>,
    private val animatorRef: Ref.ObjectRef<ObjectAnimator?>,
    private val executor: ADNativeExecutor,
    private val onDone: () -> Unit,
    private val lifecycleOwner: LifecycleOwner
) : (NativeAdBaseBinding) -> Unit {

    /**
     * Sent as the scenes value in ad_request and passed to the show listener.
     */
    private val scene = "app_back"

    override fun invoke(binding: NativeAdBaseBinding) {
        // Stored in adRef so NativeAdDismissListener can destroy it when the dialog closes.
        val ad = TNativeAd(context, slotConfig.slotId).also { adRef.element = it }
        val stateHolder = AdStateHolder()
        binding.viewModel = stateHolder

        binding.fallbackAd.adContainer.visibility = View.GONE

        // Spin the loading icon until the native view is bound
        val animator = ObjectAnimator.ofFloat(binding.ivLoading, "rotation", 0.0f, 359.0f)
        // -1 is ValueAnimator.INFINITE, so the icon keeps turning once per 1000 ms at constant
        // speed until something cancels it.
        animator.repeatCount = -1
        animator.duration = 1000L
        animator.interpolator = LinearInterpolator()
        animator.start()
        // Shared so a dismiss before binding can still stop the animation.
        animatorRef.element = animator
        // Both the cached and the loaded ad end loading once bound, which stops the spin.
        stateHolder.isLoading.observe(lifecycleOwner) { if (it == false) animator.cancel() }

        // The show listener receives the binding, state holder and ids, so a result from the
        // loadAd call below can be handled without this method.
        ad.setRequestBody(
            TAdRequestBody.AdRequestBodyBuild()
                .setAdListener(
                    NativeAdShowListener(
                        scene,
                        slotConfig,
                        onDone,
                        ad,
                        binding,
                        lifecycleOwner,
                        binding,
                        stateHolder,
                        slotConfig.sceneId,
                        slotConfig.slotId,
                        AdInitializer.appInfo?.channel
                    )
                )
                .build()
        )

        if (ad.hasAd()) {
            // The returned value is kept and handed to bindNativeView.
            val prepareResult = ad.enterScene(slotConfig.sceneId, 1)
            val nativeAdInfoList = ad.nativeAdInfo
            // Only the first entry is used; an empty list gives null, ad_check reports false,
            // nothing is bound and the icon keeps spinning.
            val adInfo = nativeAdInfoList.firstOrNull()
            val layoutResId = LayoutIds.onback_native_ad
            val viewBinder = ViewBinder.Builder(layoutResId).run {
                titleId(ViewIds.native_ad_title)
                callToActionId(ViewIds.call_to_action)
                descriptionId(ViewIds.native_ad_body)
                mediaId(ViewIds.icon_view)
                adChoicesView(ViewIds.adChoicesView)
                contextMode(0)
                build()
            }
            val nativeLayout = binding.nativeLayout

            // ── ad_check ─────────────────────────────────────────────────────────────
            Analytics.Builder.create().apply {
                put(AdInitializer.appInfo?.channel, "channel_id")
                put(slotConfig.slotId, "ad_id")
                put(slotConfig.sceneId, "slot_id")
                put("native", "ad_type")
                put(adInfo != null, "result")
                send("ad_check")
            }

            if (adInfo != null) {
                Analytics.Builder.create().apply {
                    put(AdInitializer.appInfo?.channel, "channel_id")
                    put(slotConfig.slotId, "ad_id")
                    put(slotConfig.sceneId, "slot_id")
                    put("native", "ad_type")
                    send("ad_show_start")
                }

                // Runs in the owner's lifecycle scope, so the bind is cancelled if the owner is
                // destroyed before the 50 ms delay ends.
                lifecycleOwner.lifecycleScope.launch {
                    delay(50)
                    ad.bindNativeView(nativeLayout, adInfo, viewBinder, prepareResult)
                    binding.ivLoading.clearAnimation()
                    // Setting false fires the observer above, which cancels the animator.
                    stateHolder.isLoading.setValue(false)
                }
            }
        } else {
            // No loaded ad is held, so a load starts, and the listener set above receives the
            // outcome.
            ad.loadAd()

            // ── ad_request ───────────────────────────────────────────────────────────
            Analytics.Builder.create().apply {
                put(AdInitializer.appInfo?.channel, "channel_id")
                put(slotConfig.slotId, "ad_id")
                put(slotConfig.sceneId, "slot_id")
                put("native", "ad_type")
                put(scene, "scenes")
                put("load-request", "type")
                send("ad_request")
            }
        }

        binding.titleView.setOnClickListener(
            ContextClickListener(context, 3)
        )

        Analytics.Builder.create().apply {
            // hasAd is evaluated again after any loadAd call, so the type reflects the ad state at
            // this moment rather than at entry.
            put(if (ad.hasAd()) "with_ad" else "no_ad", "type")
            send("exit_app_show")
        }
    }
}
