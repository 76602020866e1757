/*
 * A clickable span that opens the feedback web page from the server list and recolors its own
 * text. On click it builds a FeedbackConfig and checks that the FeedbackHelper singleton is
 * initialized. It then picks the debug or release URL and starts WebContainerActivity with url,
 * source and config extras, then logs a click event.
 */
package app.adapter

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import analytics.Analytics
import com.elrero.feedback.FeedbackConfig
import com.elrero.feedback.FeedbackHelper
import com.elrero.feedback.WebContainerActivity

class ServerListFeedbackSpan(private val hostView: View) : ClickableSpan() {

    override fun onClick(widget: View) {
        val config = FeedbackConfig().apply {
            contact = "create"
            text = "7"
        }
        val context = hostView.context
        val helper = FeedbackHelper.InstanceHolder.instance
        helper.checkInitialized()
        // The !! throws if the URL for the chosen environment was never set.
        val url = if (helper.useDebugEnv) helper.debugUrl!! else helper.releaseUrl!!
        val intent = Intent(context, WebContainerActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("from", "server_list")
        intent.putExtra("config", config)
        // NEW_TASK lets the activity start from whatever Context the host view carries, not only
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        Analytics.Tracker.getInstance().logEvent("switch_region_feedback_click")
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link styling first, and only the color is then replaced.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#07E9AC")
    }
}
