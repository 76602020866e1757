/*
 * Adapts one target object to several callback interfaces, casting it to whatever type each
 * callback expects. onRun reports completion to a BackAdListener, apply forwards to a static
 * helper for an ad object, onSdkInitialized loads the next AppLovin interstitial, and a handles
 * the result of a share activity. Each method assumes its own target type, so an instance must
 * only be invoked through the interface that matches its target.
 */
package app.util

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.common.HomeConfigStore
import com.applovin.impl.v4_2
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.cloud.sdk.commonutil.util.Preconditions
import com.tornetra.applovin.excuter.AppLovinInterstitial
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.view.fragment.InviteFragment
import java.util.Calendar

class ForwardingCallback(
    private val target: Any
) : Preconditions.Callback,
    o.a_2,
    AppLovinSdk.SdkInitializationListener,
    f.a_2 {

    override fun onRun() {
        (target as BackAdListener).onComplete(true)
    }

    override fun apply(input: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.e(
            target as com.applovin.impl.sdk.ad.b_2,
            input as v4_2
        )
    }

    override fun onSdkInitialized(
        configuration: AppLovinSdkConfiguration?) {
        AppLovinInterstitial.loadNextAd(target as AppLovinInterstitial)
    }

    override fun a(o: Any?) {
        val result = o as ActivityResult
        if (result.resultCode== Activity.RESULT_OK){
            // shareQRCode success
            ToolLog.debug("InviteFragment", "RESULT_OK:shareQRCodeResultLauncher: " + result.data)
        }else{
            //shareQRCode fail
            ToolLog.debug("InviteFragment", "shareQRCodeResultLauncher: " + result)
            // After any result other than OK, the reward dialog appears at most once per calendar
            // day. It shows only if the stored timestamp is at or before today's local midnight,
            // and the current time is then saved.
            HomeConfigStore.prefs.apply {
                val lastTimeMillis = decodeLong("key_last_share_timestamp", 0L)
                val d = Calendar.getInstance()
                d.apply {
                    this[Calendar.HOUR_OF_DAY] = 0
                    this[Calendar.MINUTE] = 0
                    this[Calendar.SECOND] = 0
                    this[Calendar.MILLISECOND] = 0
                }
                if (lastTimeMillis <= (d.timeInMillis)) {
                    (target as InviteFragment).showRewardTimeDialog(60, "2")
                    encode("key_last_share_timestamp", System.currentTimeMillis())
                }
            }
        }
    }
}
