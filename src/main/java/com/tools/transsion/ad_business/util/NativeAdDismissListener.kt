/*
 * Cleans up when the native ad dialog is dismissed: destroys the ad and cancels the loading
 * animator held in the shared refs, then sends an ad_close event.
 */
package com.tools.transsion.ad_business.util

import app.adinit.AdInitializer
import ad.scene2.HomeBackNativeScene
import analytics.Analytics
import android.animation.ObjectAnimator
import android.content.DialogInterface
import com.tornetra.mediation.ad.TNativeAd
import kotlin.jvm.internal.Ref

internal class NativeAdDismissListener(
    private val adRef: Ref.ObjectRef<TNativeAd?>,
    private val animatorRef: Ref.ObjectRef<ObjectAnimator?>,
    private val slotConfig: HomeBackNativeScene
) : DialogInterface.OnDismissListener {

    override fun onDismiss(di: DialogInterface?) {
        // The refs are filled by the loader; a null element is skipped, so a dismiss before
        // anything was stored still sends the event.
        adRef.element?.destroy()
        animatorRef.element?.cancel()

        Analytics.Builder.create().apply {
            put(AdInitializer.appInfo?.channel, "channel_id")
            // The slot id is reported under ad_id and the scene id under slot_id, matching the
            // loader's events.
            put(slotConfig.slotId, "ad_id")
            put(slotConfig.sceneId, "slot_id")
            put("native", "ad_type")
            send("ad_close")
        }
    }
}
