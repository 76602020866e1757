/*
 * Routes one View click to a behavior picked by the action code fixed at construction, casting the
 * untyped target to the class that branch expects, so a target of the wrong class for its code
 * throws ClassCastException when clicked. Branch 0 closes an upgrade alert, and any code above 4
 * toggles the third FAQ answer.
 */
package app.network

import android.os.Handler
import android.view.View
import app.ui2.ConfirmPopupHolder
import app.resource.DrawableIds
import app.tracking.UpgradeTracker
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.cloud.hisavana.sdk.W_2
import com.cloud.hisavana.sdk.common.widget.video.RewardedVideoView
import com.cloud.hisavana.sdk.manager.NetStateManager
import com.tools.transsion.belririo.view.fragment.FAQFragment
import com.transsion.upgradesdk.manager.b_2

class DispatchClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val dialog = target as UpgradeAlertDialog
                // A forced update offers no "later": the click is logged as "exitapp", reported as
                // code 2, the dialog is closed, and ExitTask is posted to run 300 ms later on the
                // current thread's looper.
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
            1 -> (target as ConfirmPopupHolder).popup?.dismiss()
            2 -> a_2.c(target as a_2, view)
            3 -> (target as W_2).j(null, true)
            4 -> {
                val videoView = target as RewardedVideoView
                // The replay is skipped when checkNetworkState(false) returns false, and the ?.
                // also skips it when b is null.
                if (NetStateManager.checkNetworkState(false)) {
                    videoView.b?.repeat()
                }
            }
            else -> {
                val fragment = target as FAQFragment
                FAQFragment.trackAnswerClick("3")
                // A GONE label becomes VISIBLE with the question_down icon; any other visibility,
                // INVISIBLE included, becomes GONE with question_up.
                if (fragment.binding.thirdLabel.visibility == View.GONE) {
                    fragment.binding.thirdLabel.visibility = View.VISIBLE
                    fragment.binding.thirdIcon.setImageResource(DrawableIds.question_down)
                } else {
                    fragment.binding.thirdLabel.visibility = View.GONE
                    fragment.binding.thirdIcon.setImageResource(DrawableIds.question_up)
                }
            }
        }
    }
}
