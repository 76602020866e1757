/*
 * Bundles several zero-argument callbacks into one class. The constructor stores a target and a
 * kind number, and invoke picks a branch by kind and casts target to the type that branch expects.
 * Kinds 0 to 2 act on activities: one restores a purchase behind a one-second tap throttle, and
 * the other two open a web page with a link and title taken from string resources. Any other kind
 * looks up the drawer layout of a settings fragment's activity. Callers must pair each kind with a
 * target of the matching type, or the cast throws.
 */
package app.belririo.callbacks

import android.content.Intent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import analytics.Analytics
import app.flow.StateViewModel
import app.resource.ViewIds
import app.resources3.StringResources
import app.util.ClickThrottle
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.activity.WebViewActivity
import com.tools.transsion.belririo.view.activity.WebViewActivityUserAgreement
import com.tools.transsion.belririo.view.fragment.SettingsFragment
import com.tools.transsion.belririo.viewmodel.activity.QueryUserLambda

class ActivityActions(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {
    /**
     * Returns Unit for kinds 0 to 2 and the DrawerLayout for every other kind, so only the last
     * branch gives the caller a usable value.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                val activity = target as PremiumPhase1Activity
                // Ignore repeated taps within one second of the last accepted one
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    // The time is stamped only when a tap is accepted, so gaps are measured from
                    // the last accepted tap. For taps at 0, 600 and 1100 ms, the 600 ms tap is
                    // dropped and the 1100 ms tap runs.
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    val viewModel = activity.viewModel
                    viewModel.launchWithLoading(false, QueryUserLambda(true, viewModel))
                    val tracker = Analytics.AnalyticsTracker.getInstance()
                    tracker.setParam(activity.selfSession, "self_session")
                    tracker.track("sub_vippage_click_restore")
                }
                Unit
            }

            1 -> {
                val activity = target as PremiumPhase3DailyActivity
                val intent = Intent(activity, WebViewActivity::class.java)
                // Passes the privacy link and its title to WebViewActivity as the url and title
                // extras, reading both from the hosting activity's resources.
                intent.putExtra("url", activity.getString(StringResources.privacy_link))
                intent.putExtra("title", activity.getString(StringResources.setting_item_title_privacy))
                activity.startActivity(intent)
                Unit
            }

            2 -> {
                val activity = target as SplashActivity
                // Uses the same url and title extras as kind 1, but sends the user agreement link
                // to a separate web view activity.
                val intent = Intent(activity, WebViewActivityUserAgreement::class.java)
                intent.putExtra("url", activity.getString(StringResources.user_agreement_link))
                intent.putExtra("title", activity.getString(StringResources.splash_user_agreement))
                activity.startActivity(intent)
                Unit
            }

            else -> {
                val fragment = target as SettingsFragment
                // The !! makes a missing drawer_layout view throw NullPointerException instead of
                // failing at the cast, and requireActivity throws if the fragment is not attached.
                val drawerLayout = fragment.requireActivity().findViewById<View>(ViewIds.drawer_layout)!! as DrawerLayout
                drawerLayout
            }
        }
}
