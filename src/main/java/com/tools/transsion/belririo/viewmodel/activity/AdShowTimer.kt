/*
 * Waits for the given time, ticking every second, and at the end either shows the bridge's
 * interstitial or ends the bridge's pending wait with RESULT_WAIT_TIMEOUT.
 */
package com.tools.transsion.belririo.viewmodel.activity

import android.os.CountDownTimer
import ad.scene2.ConnectLastResortInterstitialScene
import androidx.fragment.app.FragmentActivity
import analytics.Analytics.AnalyticsTracker

class AdShowTimer(millis: Long, private val bridge: JavascriptBridge, private val activity: FragmentActivity) : CountDownTimer(millis, 1000) {
    override fun onFinish() {
        val ad = bridge.interstitialAd
        // The ad is shown only if its load state is 1, the ad object exists and it reports an ad.
        if (bridge.interstitialLoadState == 1 && ad != null && ad.hasAd()) {
            AnalyticsTracker.obtain()
                .putParam("palmstore", "channel_id")
                .putParam(ConnectLastResortInterstitialScene.instance.slotId, "ad_id")
                .putParam("8", "slot_id")
                .putParam("interstitial", "ad_type")
                .send("ad_show_start")
            ad.show(activity)
        } else JavascriptBridge.complete(bridge, LoadAdResult.RESULT_WAIT_TIMEOUT, null)
        // Both states become 4 after either branch runs.
        bridge.interstitialLoadState = 4
        bridge.adShowState = 4
    }

    /**
     * Ticks are ignored, and only the end of the countdown acts.
     */
    override fun onTick(millisUntilFinished: Long) {

    }
}
