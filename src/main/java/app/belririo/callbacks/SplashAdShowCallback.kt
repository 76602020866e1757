/*
 * Runs when the splash ad has loaded. If the switch state reads "switch_open", it logs show-start
 * and check events, stops the progress timer, fills the bar and queues the ad; any other state
 * lets the activity navigate on without an ad.
 */
package app.belririo.callbacks

import ad.scene2.SplashAdHelper
import analytics.Analytics.AnalyticsTracker
import com.tornetra.mediation.ad.TSplashAd
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity

class SplashAdShowCallback(
    val activity: NonGpSplashActivity
) : (TSplashAd?, String?) -> Unit {

    override fun invoke(ad: TSplashAd?, hideKey: String?) {

        val a = activity
        // Without a binding there is no container, so it returns without showing the ad or
        // navigating.
        val splashView = a.binding?.splashView ?: return

        a.adReason = SplashAdHelper.instance.switchState
        ToolLog.debug(
            "TStatusSaverAD",
            "ShowAd,广告是否可展示:${a.adReason},scenceid:1,slotId:${SplashAdHelper.instance.slotId},idType:open"
        )
        // Only the exact value "switch_open" shows the ad; every other state, including null,
        // skips it.
        if (a.adReason == "switch_open") {
            val showStart = AnalyticsTracker.create()
            showStart.put("palmstore", "channel_id")
            showStart.put(SplashAdHelper.instance.slotId, "ad_id")
            showStart.put("1", "slot_id")
            showStart.put("open", "ad_type")
            showStart.track("ad_show_start")

            val check = AnalyticsTracker.create()
            check.put("palmstore", "channel_id")
            check.put(SplashAdHelper.instance.slotId, "ad_id")
            check.put("1", "slot_id")
            check.put("open", "ad_type")
            check.put(true, "result")
            check.track("ad_check")

            // The timer is cancelled before the bar is set to its maximum, so the bar ends full
            // just before the ad appears.
            a.timer?.cancel()
            a.binding?.progressBar?.let { it.progress = it.max }
            // 广告开关开启，开屏广告拉取成功, 直接展示广告
            a.binding?.progressBar?.post(SplashAdRunnable(0, ad, splashView, hideKey))
        } else {
            // The false argument matches the ad error and timeout paths in
            // NavigationActionHandler.
            a.checkAndNavigate(false)
        }
    }
}
