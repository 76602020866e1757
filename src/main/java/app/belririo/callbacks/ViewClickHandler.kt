/*
 * Handles clicks for three screens by kind. Kind 0 opens the system settings from the first
 * premium screen. Kind 1 acts as the back button of the feedback web container. Any other kind
 * forwards the click, with the fragment as target, to TranPayWebFragment.onViewClick.
 */
package app.belririo.callbacks

import android.content.Intent
import android.view.View
import com.tn.tranpay.fragment.TranPayWebFragment
import com.elrero.feedback.WebContainerActivity
import com.elrero.feedback.FeedbackHelper
import com.tools.transsion.belririo.view.activity.PremiumPhase1Activity

// Click listener shared by several screens; kind selects which action runs on the given target.
class ViewClickHandler(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as PremiumPhase1Activity).startActivity(Intent("android.settings.SETTINGS"))
            1 -> {
                val activity = target as WebContainerActivity
                val webUrl = activity.webView.url
                // A current URL containing closePage=1 closes the screen outright, before any
                // history navigation is tried; a null URL falls through to the checks below.
                if (webUrl != null && webUrl.contains("closePage=1")) {
                    activity.finish()
                } else {
                    // On a blank page the web view listener, if set, is told "back" before the
                    // screen finishes; otherwise history goes back one step, and the screen closes
                    // only when no history is left.
                    if (activity.webView.url == "about:blank") {
                        FeedbackHelper.InstanceHolder.instance.webViewListener?.onNavigate("back")
                        activity.finish()
                    } else if (activity.webView.canGoBack()) {
                        activity.webView.goBack()
                    } else {
                        activity.finish()
                    }
                }
            }
            else -> TranPayWebFragment.onViewClick(target as TranPayWebFragment, v)
        }
    }
}
