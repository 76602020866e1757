/*
 * Handles clicks for an upgrade dialog, a generic dialog, a mini-app guide screen, an interstitial
 * video and the FAQ back button, chosen by the action code fixed at construction. Each branch
 * casts the target to its own class, so the code and the target's class must agree. Every code
 * above 3 reaches the FAQ back branch.
 */
package app.network

import android.os.Handler
import android.view.View
import analytics.Analytics
import app.tracking.UpgradeTracker
import com.cloud.hisavana.sdk.A1_2
import com.cloud.hisavana.sdk.G_2
import com.cloud.hisavana.sdk.a2_2
import com.cloud.hisavana.sdk.common.activity.MiniAppPopUpActivity
import com.cloud.hisavana.sdk.common.athena.a_2
import com.cloud.hisavana.sdk.common.widget.video.InterstitialAdVideoView
import com.cloud.hisavana.sdk.manager.NetStateManager
import com.cloud.sdk.commonutil.util.f_2
import com.tools.transsion.ad_business.util.CommonDialog
import com.tools.transsion.belririo.view.fragment.FAQFragment
import com.transsion.upgradesdk.manager.b_2

class UpgradeClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = target as UpgradeDialog
                // This is the same split as in DispatchClickListener: a forced update logs
                // "exitapp", reports 2 and posts ExitTask after 300 ms, while any other update
                // logs "later" and reports 3.
                if (dialog.upgradeData.isForceUpdate) {
                    UpgradeTracker.trackDialogClick(dialog.channel, dialog.scene, "exitapp")
                    b_2.n.a().g?.onDialogClick(2)
                    dialog.dismiss()
                    Handler().postDelayed(ExitTask(), 300L)
                } else {
                    UpgradeTracker.trackDialogClick(dialog.channel, dialog.scene, "later")
                    b_2.n.a().g?.onDialogClick(3)
                    dialog.dismiss()
                }
            }
            1 -> (target as CommonDialog).dismiss()
            2 -> {
                val listener = MiniAppPopUpActivity.c
                val activity = target as MiniAppPopUpActivity
                // The static listener c is cleared after use, so a later skip does not report
                // again; the activity finishes whether or not a listener was set.
                if (listener != null) {
                    val skipListener = listener as a2_2.b
                    A1_2.a().d("MiniApp", "On click miniapp guide's skip button.")
                    f_2.e(a_2(skipListener.`val$a`, 4))
                    G_2.w(skipListener.`val$d`, skipListener.`val$e`)
                    MiniAppPopUpActivity.c = null
                }
                activity.finish()
            }
            3 -> {
                val videoView = target as InterstitialAdVideoView
                // Replay needs both a non-null player a and a true network check.
                if (videoView.a != null && NetStateManager.checkNetworkState(false)) {
                    videoView.a.repeat()
                }
            }
            else -> {
                Analytics.AnalyticsTracker.getInstance().track("settings_faq_click_back")
                (target as FAQFragment).navController?.popBackStack()
            }
        }
    }
}
