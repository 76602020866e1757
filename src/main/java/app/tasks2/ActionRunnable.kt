/*
 * Runs one deferred action picked by a type code, casting the untyped action to the class that
 * code expects. Code 0 cancels a Job, 1 reports an invalid server response to a feedback callback,
 * 2 passes the action to a_2.p, and any other code treats it as a HomeFragment. If the action does
 * not match its code, the cast throws ClassCastException.
 */
package app.tasks2

import android.view.View
import analytics.Analytics
import app.adconfig.AdPrefs
import com.applovin.impl.adview.a_2
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.elrero.feedback.FeedbackHelper
import java.io.IOException
import kotlinx.coroutines.Job

class ActionRunnable(
    private val action: Any?,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> (action as Job).cancel(null)
            1 -> (action as FeedbackHelper.ResultCallback).onError(
                IOException("server response is invalid.")
            )
            2 -> a_2.p(action as a_2)
            else -> {
                val fragment = action as HomeFragment
                // Restore the saved vertical position of the floating ad, defaulting to the current one
                val floatValue = SharePreferenceUtil.getParam(
                    MainApplication.getInstance(),
                    "new_user_config_name",
                    "new_user_normal_sale_float_show_high",
                    fragment.binding.layoutAd.y
                ) as Float
                fragment.binding.layoutAd.y = floatValue
                // After positioning, the ad layout is shown and an old_ball_show event is tracked,
                // carrying AdPrefs.abTestGroup.
                fragment.binding.layoutAd.visibility = View.VISIBLE
                Analytics.AnalyticsTracker.create().apply {
                    put(
                        AdPrefs.abTestGroup,
                        "group_id"
                    )

                    track("old_ball_show")
                }
            }
        }
    }
}
