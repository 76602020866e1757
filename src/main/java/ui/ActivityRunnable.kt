package ui

import android.app.Activity
import android.view.View
import com.elrero.feedback.WebContainerActivity
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity

/**
 * Posted to the UI thread; kind picks the action and activity must be the type that kind casts to.
 * Kind 1 follows a failed splash ad on NonGpSplashActivity: the splash moves on without the ad.
 * Kind 3 is the feedback page's JS "hideBack": the back button goes away.
 */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (activity as NonGpSplashActivity).checkAndNavigate(false)
            3 -> (activity as WebContainerActivity).backBtn.visibility = View.GONE
            else -> throw IllegalArgumentException("ActivityRunnable: no action for kind $kind")
        }
    }
}
