/*
 * Clickable link on the server search page that opens the feedback web page in
 * WebContainerActivity and draws its text in a fixed app colour. A click hides the keyboard, fills
 * a FeedbackConfig and picks the URL from the FeedbackHelper singleton, then passes both with a
 * server_list origin.
 */
package com.tools.transsion.belririo.view.fragment

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.elrero.feedback.FeedbackConfig
import com.elrero.feedback.FeedbackHelper
import com.elrero.feedback.WebContainerActivity
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.hideKeyboard
import app.resource.ColorResources

/**
 * 服务器搜索页的反馈链接：点击后打开反馈网页。
 */
class FeedbackLinkSpan(
    val fragment: ServerSearchFragment
) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.hideKeyboard()
        val feedbackConfig = FeedbackConfig()
        feedbackConfig.contact = "create"
        feedbackConfig.text = "7"
        val context = widget.context
        val feedbackHelper = FeedbackHelper.InstanceHolder.instance
        // Makes sure the helper is set up before its URL fields are read.
        feedbackHelper.checkInitialized()
        val url: String = (if (feedbackHelper.useDebugEnv) {
            feedbackHelper.debugUrl
        } else {
            feedbackHelper.releaseUrl
        })!!
        val intent = Intent(context, WebContainerActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("from", "server_list")
        intent.putExtra("config", feedbackConfig)
        // NEW_TASK lets the start succeed even when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the standard link styling, such as the underline, before the colour is
        // replaced.
        super.updateDrawState(ds)
        ds.color = MainApplication.getInstance().getColor(ColorResources.color_07E9AC)
    }
}
