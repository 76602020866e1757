/*
 * After a delay, shows the main screen's interstitial ad if the scene's switch is open. If an ad
 * is loaded, it tracks an ad_show_start event with channel, ad and slot ids before showing it;
 * otherwise it preloads one and reports a no_fill chance. Either way, it then updates the
 * DisconnectInterstitialScene show count, even when the switch is closed.
 */
package app.belririo.callbacks

import android.text.TextUtils
import analytics.Analytics.AnalyticsTracker
import app.adinit.AdInitializer
import com.tools.transsion.belririo.view.activity.MainActivity
import ad.scene2.DisconnectInterstitialScene
import kotlinx.coroutines.delay

class ShowInterstitialAdTask(
    private val delayMillis: Long,
    private val activity: MainActivity
) {
    /**
     * Executes the task: wait, then attempt to show, and if not available, preload.
     */
    suspend fun run() {
        // The delay suspends and can be cancelled; if the coroutine is cancelled here, nothing
        // below runs.
        delay(delayMillis)

        val viewModel = activity.interstitialExecutor
        val scene = viewModel.scene
        // TextUtils.equals treats a null switchState as not open.
        if (TextUtils.equals(scene.switchState, "switch_open")) {
            // Comparing with true treats a missing ad the same as an empty one.
            if (viewModel.interstitialAd?.hasAd() == true) {
                viewModel.setupRequestBody()
                val analytics = AnalyticsTracker.Builder.create()
                // putParam takes the value first and the key second; the channel is null when
                // appInfo is unset.
                analytics.putParam(AdInitializer.appInfo?.channel, "channel_id")
                analytics.putParam(scene.slotId, "ad_id")
                analytics.putParam(scene.sceneId, "slot_id")
                analytics.putParam("interstitial", "ad_type")
                analytics.track("ad_show_start")
                viewModel.interstitialAd?.show(activity)
            } else {
                viewModel.preloadAd()
                viewModel.reportShowChance("no_fill")
            }
        }
        // Count the show unless counting has been disabled with a negative value
        val disconnectScene = DisconnectInterstitialScene.getInstance()
        val showCount = disconnectScene.showCount
        if (showCount >= 0) {
            disconnectScene.showCount = showCount + 1
        }
    }

}
