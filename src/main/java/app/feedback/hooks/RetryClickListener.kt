/*
 * Handles the retry button of the feedback web screen: it hides the error view and reports a retry
 * navigation. It then either reloads the page or, when offline, only animates the progress bar
 * from 0 to 100 over two seconds.
 */
package app.feedback.hooks

import android.animation.ObjectAnimator
import android.view.View
import com.elrero.feedback.FeedbackHelper
import com.elrero.feedback.WebContainerActivity

class RetryClickListener(val activity: WebContainerActivity, val fallbackUrl: String) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.errorLayout.visibility = View.GONE
        FeedbackHelper.InstanceHolder.instance.webViewListener?.onNavigate("retry")
        if (!activity.isNetworkConnected()) {
            val newAnimator = ObjectAnimator.ofInt(activity.progressBar, "progress", 0, 100)
            activity.animator = newAnimator
            newAnimator.duration = 2000L
            newAnimator.addListener(WebContainerActivity.ProgressAnimationListener(activity))
            newAnimator.start()
            activity.progressBar.visibility = View.VISIBLE
        } else {
            // Reloads the URL saved by the main-frame error handler, or the fallback URL when none
            // was saved.
            activity.webView.loadUrl(activity.retryUrl ?: fallbackUrl)
        }
    }
}
