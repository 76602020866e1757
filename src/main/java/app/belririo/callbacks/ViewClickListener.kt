/*
 * Handles a click with an action chosen by kind, casting target to the type that kind expects.
 * Kind 0 opens the system Settings screen, and kind 1 dismisses a CallbackPopupHolder's popup
 * window if it has one. The default kind serves the message entry of the feedback screen.
 */
package app.belririo.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import analytics.Analytics as EventReport
import com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase4Activity
import com.tools.transsion.belririo.view.fragment.FeedBackFragment
import app.ui2.CallbackPopupHolder

class ViewClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // open the system settings
            0 -> {
                val context: Context = target as PremiumPhase4Activity
                context.startActivity(Intent("android.settings.SETTINGS"))
            }
            // close the popup
            1 -> {
                (target as CallbackPopupHolder).popupWindow?.dismiss()
            }
            2 -> {
                (target as TAdInterstitialActivity).c(view, false)
            }
            // message entry of the feedback screen
            else -> {
                val fragment = target as FeedBackFragment
                val context = fragment.context
                // This runs only while the fragment has a context, so a click after it detaches
                // neither reports the event nor calls back.
                if (context != null) {
                    EventReport.Builder.create().send("feedback_click_message")
                    val viewModel = fragment.viewModel
                    // Nothing happens when no callback is set.
                    viewModel.callback?.invoke()
                }
            }
        }
    }
}
