/*
 * A clickable span that opens the feedback web page from server search and recolors its text. On
 * click it builds a FeedbackConfig and checks that the FeedbackHelper singleton is initialized. It
 * then picks the debug or release URL and starts WebContainerActivity with the URL, the source
 * "serverSearch" and the config, then logs a search-specific event.
 */
package app.adapter

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import analytics.Analytics
import app.resource.ColorResources
import com.elrero.feedback.FeedbackConfig
import com.elrero.feedback.FeedbackHelper
import com.elrero.feedback.WebContainerActivity
import com.tools.transsion.belririo.MainApplication

class ServerSearchFeedbackSpan(private val hostView: View) : ClickableSpan() {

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
        intent.putExtra("from", "serverSearch")
        intent.putExtra("config", config)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        Analytics.Tracker.getInstance().logEvent("region_search_feedback_click")
    }



    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // The color comes from the application's resources rather than a parsed literal or the
        // host view's context.
        ds.color = MainApplication.getInstance().getColor(ColorResources.color_07E9AC)
    }
}
