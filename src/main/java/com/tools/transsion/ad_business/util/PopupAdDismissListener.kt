/*
 * Handles closing of the popup ad dialog. It releases the native ad and cancels the loading
 * spinner held in the shared references, then logs ad_close with channel, slot, scene and native
 * type. It also logs popup_click with area back when the executor's dialog reports backPressed.
 */
package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer
import analytics.Analytics
import android.animation.ObjectAnimator
import android.content.DialogInterface
import com.tornetra.mediation.ad.TNativeAd
import kotlin.jvm.internal.Ref
import ad.scene2.HomePopupNativeAd as PopupScene

class PopupAdDismissListener(
    private val adRef: Ref.ObjectRef<TNativeAd?>,
    private val animatorRef: Ref.ObjectRef<ObjectAnimator?>,
    private val adConfig: PopupScene,
    private val executor: PopupADNativeExecutor
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        adRef.element?.destroy()
        animatorRef.element?.cancel()
        Analytics.AnalyticsTracker.getInstance().also { tracker ->
                tracker.put( AdInitializer.appInfo?.channel, "channel_id")
                tracker.put( adConfig.slotId, "ad_id")
                tracker.put( adConfig.sceneId, "slot_id")
                tracker.put( "native", "ad_type")
        }.track("ad_close")

        // A null dialog counts as not closed by back.
        if (executor.dialog?.backPressed == true) {
            Analytics.AnalyticsTracker.getInstance().also { tracker ->
                    tracker.put( "back", "area")
            }.track("popup_click")
        }
    }

}
