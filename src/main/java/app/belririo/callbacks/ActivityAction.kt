/*
 * Dispatches a no-argument call on kind to one of six actions on an untyped target, which each
 * branch casts to the one class it needs, so a mismatched target throws ClassCastException.
 * Branches that only cause side effects return Unit. Kind 3 returns a newly built interstitial ad
 * state, and the fallback branch returns the drawer layout of the fragment's host activity.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import ad.scene2.DisconnectInterstitialScene
import app.tasks2.ActionRunnable
import com.tornetra.mediation.ad.TInterstitialAd
import com.tools.transsion.ad_business.util.AdPreloader
import com.tools.transsion.ad_business.util.InterstitialAdState
import com.tools.transsion.belririo.view.activity.PremiumPhase2Activity
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NotificationSettingsFragment
import app.resource.ViewIds
import app.resources3.StringResources

class ActivityAction(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as PremiumPhase2Activity).closePage()
            Unit
        }
        1 -> {
            val context: Context = target as PremiumPhaseNormalActivity
            // Opens the user-agreement web page, with the link under the "url" extra and the page
            // title under "title".
            val intent = Intent(context, WebViewActivityUserAgreement::class.java)
            intent.putExtra("url", context.getString(StringResources.user_agreement_link))
            intent.putExtra("title", context.getString(StringResources.splash_user_agreement))
            context.startActivity(intent)
            Unit
        }
        2 -> {
            (target as WebViewActivity).onBackPressed()
            Unit
        }
        3 -> {
            // The ad is built for the scene's slot id using the preloader's context. The state
            // holding it is handed back to the caller, and this branch does not show it.
            val scene = DisconnectInterstitialScene.getInstance()
            val state = InterstitialAdState(scene)
            val context: Context = (target as AdPreloader).context
            state.interstitialAd = TInterstitialAd(context, scene.slotId)
            state
        }
        4 -> {
            val fragment = target as HomeFragment
            // If the fragment has no view, view is null and nothing is posted. Otherwise the
            // runnable runs later from the view's message queue.
            fragment.view?.post(ActionRunnable(fragment, 3))
            Unit
        }
        else -> {
            // Any kind outside 0 to 4 lands here, for example 5 or -1. The !! throws if the
            // activity layout has no view with the drawer id, and the cast throws if that view is
            // not a DrawerLayout.
            val view: View = (target as NotificationSettingsFragment).requireActivity()
                .findViewById<View>(ViewIds.drawer_layout)!!
            view as DrawerLayout
        }
    }
}
