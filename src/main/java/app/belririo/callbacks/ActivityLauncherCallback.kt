/*
 * Implements zero-argument callbacks chosen by an integer index, each casting the held target to
 * the screen type its branch needs. Cases 0 and 1 open a web view screen, passing a link and a
 * title read from string resources. Case 2 forwards to the splash view model's close handler.
 * Every other index returns the drawer layout looked up in the fragment's host activity.
 */
package app.belririo.callbacks

import android.content.Intent
import androidx.drawerlayout.widget.DrawerLayout
import app.resource.StringResources
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.ServersFragment
import app.resource.ViewIds

/**
 * Shared function object; [caseIndex] selects which action runs on [target].
 */
class ActivityLauncherCallback(
    private val target: Any,
    private val caseIndex: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                // The anonymous extension function returns Unit, so with returns Unit, and that is
                // what invoke returns for cases 0 to 2.
                return with(target as PremiumPhase1Activity, fun PremiumPhase1Activity.() {
                                startActivity(Intent(this, WebViewActivity::class.java).apply {
                                    // The web view screen receives both values under the "url" and
                                    // "title" extra keys.
                                    putExtra("url", getString(StringResources.privacy_link))
                                    putExtra("title", getString(StringResources.setting_item_title_privacy))
                                })
                            })
            }
            1 -> {
                return with(target as PremiumPhase3DailyActivity, fun PremiumPhase3DailyActivity.() {
                                // Same pattern as case 0, but it opens the user-agreement screen
                                // with the agreement link.
                                startActivity(Intent(this, WebViewActivityUserAgreement::class.java).apply {
                                    putExtra("url", getString(StringResources.user_agreement_link))
                                    putExtra("title", getString(StringResources.splash_user_agreement))
                                })
                            })
            }
            2 -> {
                return with(target as SplashActivity, fun SplashActivity.() {
                                // If no close handler is set, the safe call skips it and nothing
                                // runs.
                                viewModel.onCloseClick?.invoke()
                            })
            }
            else -> {
                // requireActivity throws if the fragment is not attached. If no view has this id,
                // null is returned.
                return (target as ServersFragment).requireActivity().findViewById<DrawerLayout>(ViewIds.drawer_layout)
            }
        }
    }
}
