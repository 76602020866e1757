/*
 * Runs one of four no-argument actions chosen by caseId. Cases 0 and 1 return Unit, and cases 2
 * and 3 return an object derived from a fragment's host activity. Case 0 reports launch-page time
 * for a non-new user and case 1 asks SplashActivity to load an ad or finish. Case 2 wraps the
 * navigation fragment's activity in an ActivityHolder, and the default looks up that activity's
 * drawer layout.
 */
package app.belririo.callbacks

import androidx.drawerlayout.widget.DrawerLayout
import analytics.Analytics
import app.common.ActivityHolder
import com.tools.transsion.belririo.R
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.SplashActivity
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.view.fragment.ServerSearchFragment

/**
 * No-argument callback, some cases of which provide a value; the action is chosen by [caseId].
 */
class ViewProviderFunction0(
    val captured: Any?,
    val caseId: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (caseId) {
        0 -> {
            val activity = captured as NonGpSplashActivity
            run {
                // Because the check compares to false, a null isNewUser skips the event just as
                // true does. The time sent is milliseconds since startTime, for example 1500 when
                // the activity started 1.5 s earlier.
                if (activity.getViewModel().isNewUser.value == false) {
                    val function = Analytics.AnalyticsTracker.getInstance()
                    function.put(System.currentTimeMillis() - activity.startTime, "time")
                    function.track("fv_launch_page_time")
                }
                Unit
            }
        }
        1 -> {
            val activity2 = captured as SplashActivity
            run {
                // The check keeps loadAdOrFinish from running on an activity that is already
                // finishing.
                if (!activity2.isFinishing) {
                    activity2.loadAdOrFinish(true, false)
                }
                Unit
            }
        }
        2 -> {
            val navigationFragment = captured as NavigationFragment
            ActivityHolder(navigationFragment.requireActivity())
        }
        else -> {
            val serverSearchFragment = captured as ServerSearchFragment
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            serverSearchFragment.requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
        }
    }
}
