/*
 * Handles two callbacks chosen by kind. For kind 0, a loaded splash ad is shown only when the ad
 * switch state is switch_open; before showing, it reports show-start and check events, stops the
 * timer and fills the progress bar. In any other switch state the activity loads again or
 * finishes. Any other kind marks a failed show request on PremiumPurchaseViewModel.
 */
package app.belririo.callbacks

import ad.scene2.SplashAdHelper
import analytics.Analytics.AnalyticsTracker
import com.tornetra.mediation.ad.TSplashAd
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel

/**
 * Two-argument callback whose action depends on [kind].
 * @param target the SplashActivity (kind 0) or the PremiumPurchaseViewModel (otherwise).
 * @param kind 0 = show the loaded splash ad if the ad switch is open, otherwise = report a failed show request
 */
class SplashAdCallback(
    val target: Any,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val tSplashAd = first as TSplashAd
                val adKey = second as String
                val activity = target as SplashActivity
                // Without a binding or splash view, nothing is reported or shown.
                val tSplashView = activity.binding?.splashView ?: return
                activity.adReason = SplashAdHelper.getInstance().switchState
                ToolLog.debug(
                    "TStatusSaverAD", "ShowAd," + "广告是否可展示:" + activity.adReason + ",scenceid:1" + ",slotId:" +
                            SplashAdHelper.getInstance().slotId + ",idType:open"
                )
                // Only the exact string switch_open shows the ad; any other state goes to
                // loadAdOrFinish(false, false).
                if (activity.adReason == "switch_open") {
                    val tracker = AnalyticsTracker.build()
                    tracker.add("palmstore", "channel_id")
                    tracker.add(SplashAdHelper.getInstance().slotId, "ad_id")
                    tracker.add("1", "slot_id")
                    tracker.add("open", "ad_type")
                    tracker.report("ad_show_start")
                    val checkTracker = AnalyticsTracker.build()
                    checkTracker.add("palmstore", "channel_id")
                    checkTracker.add(SplashAdHelper.getInstance().slotId, "ad_id")
                    checkTracker.add("1", "slot_id")
                    checkTracker.add("open", "ad_type")
                    checkTracker.add(true, "result")
                    checkTracker.report("ad_check")
                    // Cancelling the timer stops its scheduled updates before the bar is forced to
                    // its maximum.
                    activity.timer?.cancel()
                    activity.binding?.progressBar?.let { b -> b.progress = b.max }
                    // Posting queues the show on the progress bar's message queue, so it runs
                    // after this callback returns.
                    activity.binding?.progressBar?.post(SplashAdRunnable(0, tSplashAd, tSplashView, adKey))
                } else {
                    activity.loadAdOrFinish(false, false)
                }
            }
            else -> {
                val errorCode = first as String
                val errorMsg = second as String
                val vm = target as PremiumPurchaseViewModel
                // The status is always the fixed text ShowRequestFailed, whatever error came in;
                // the casts above throw if either argument is not a String.
                vm.statusMessage.setValue("ShowRequestFailed")
            }
        }
    }
}
