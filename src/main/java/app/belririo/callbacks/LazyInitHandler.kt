/*
 * Builds or returns objects on demand, choosing the work by kind and casting target to match. Kind
 * 0 reports a finished purchase to the activity, and kind 1 returns the VPN service's callbacks.
 * Kind 2 calls target as a function and returns its result unchanged. Any other kind creates an
 * OldPreSplashAd that holds a new TSplashAd.
 */
package app.belririo.callbacks

import com.obrevel.xray.service.V2RayVpnService
import com.cloud.cloud_ab.CloudABInitializer
import com.tornetra.mediation.ad.TSplashAd
import com.tools.transsion.ad_business.util.AdPreloader
import com.tools.transsion.ad_business.util.OldPreSplashAd
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import ad.scene2.SplashAdHelper
import kotlin.jvm.functions.Function0

class LazyInitHandler(
    val target: Any,
    val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (target as PremiumPhaseNormalActivity).onPurchaseSuccess()
                return Unit
            }
            1 -> {
                return V2RayVpnService.provideServiceCallbacks(target as V2RayVpnService)
            }
            2 -> {
                // Whatever target returns is passed straight through, including null.
                return (target as () -> Any?).invoke()
            }
            else -> {
                // The same helper instance both wraps the ad and supplies its slot id, while the
                // context comes from the AdPreloader target.
                val helper = SplashAdHelper.instance
                val ad = OldPreSplashAd(helper)
                val context = (target as AdPreloader).context
                val adUnitId = helper.slotId
                ad.splashAd = TSplashAd(context, adUnitId)
                return ad
            }
        }
    }
}
