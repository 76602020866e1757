/*
 * Adapts one wrapped object to five callback interfaces. Every override casts `target` to the type
 * its interface needs and forwards to it, so an instance only works through the interface that
 * matches its target, and any other call throws ClassCastException.
 */
package app.callback

import event.AdEventHelper
import app.util.ConfirmDialog
import com.aliyun.sls.android.network_diagnosis.INetworkDiagnosis
import com.aliyun.sls.android.network_diagnosis.NetworkDiagnosisFeature
import com.applovin.impl.v4_2
import com.cloud.hisavana.sdk.A1_2
import com.cloud.hisavana.sdk.api.view.AdDisclaimerView
import com.cloud.hisavana.sdk.common.activity.TAdInterstitialActivity
import com.cloud.hisavana.sdk.common.activity.l_2
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import mapping.Mapper
import store.Store
import sync.Guard

class DelegatingCallback(val target: Any) :
    INetworkDiagnosis.Callback2,
    Mapper,
    AdDisclaimerView.b_2,
    ListenerSet.Event<Player.Listener>,
    Guard.Task {

    override fun apply(`object`: Any?): Any? {
        return com.applovin.impl.sdk.ad.b_2.f(target as com.applovin.impl.sdk.ad.b_2, `object` as v4_2?)
    }

    /**
     * Builds the dialog on the activity's F only once, so texts from later calls are ignored, and
     * a null text throws on that first build. Failures from show are logged, not thrown.
     */
    override fun c(title: String?, content: String?, viewText: String?) {
        val tAdInterstitialActivity = target as TAdInterstitialActivity
        if (tAdInterstitialActivity.F == null) {
            tAdInterstitialActivity.F = ConfirmDialog(
                tAdInterstitialActivity,
                l_2(tAdInterstitialActivity)
            )
            tAdInterstitialActivity.F.apply {
                setTitleText(title!!)
                setContentText(content!!)
                setConfirmText(viewText!!)
                showConfirmOnly()
            }
        }
        try {
            tAdInterstitialActivity.F.show()
        } catch (e: Exception) {
            AdEventHelper.logError(e, StringBuilder("showRuDialog error: "), A1_2.a(), "TAdInterstitialActivity")
        }
    }

    override fun execute(): Any? {
        return (target as Store).fetch()
    }

    /**
     * Hands the wrapped metadata to each listener the set dispatches to.
     */
    override fun invoke(listener: Player.Listener) {
        listener.onMediaMetadataChanged(target as MediaMetadata)
    }

    override fun onComplete(response: INetworkDiagnosis.Response?) {
        NetworkDiagnosisFeature.k(target as INetworkDiagnosis.Callback, response)
    }
}
