/*
 * Dispatches on kind. Kind 0 opens the user agreement in WebViewActivityUserAgreement from
 * PremiumPhase3Activity, kind 1 calls PremiumWebViewActivity.openPremiumResult, and any other kind
 * builds a new PayManager for PremiumFragment.
 */
package app.belririo.callbacks

import android.content.Intent
import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity
import com.tools.transsion.belririo.view.activity.PremiumWebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.PremiumFragment
import app.resources3.StringResources
import app.common.PayManager

/** Multi-kind lambda owner for navigation/manager factories across Premium-family flows. */
class PremiumNavigationAction(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
        val activity = target as PremiumPhase3Activity
        val intent = Intent(activity, WebViewActivityUserAgreement::class.java).apply {
            putExtra("url", activity.getString(StringResources.user_agreement_link))
            putExtra("title", activity.getString(StringResources.splash_user_agreement))
        }
        // Kind 0 yields the Unit from startActivity, and kind 1 yields whatever openPremiumResult
        // returns.
        activity.startActivity(intent)
        }
        1 -> run {
            (target as PremiumWebViewActivity).openPremiumResult()
        }
        else -> run {
            val fragment = target as PremiumFragment
            // The fragment is passed as both the second and third argument, so it must fill both
            // roles PayManager takes. requireActivity throws if the fragment is detached, and each
            // call builds a new manager.
            PayManager(fragment.requireActivity(), fragment, fragment)
        }
    }
}
