package com.elrero.feedback

import org.json.JSONObject

/**
 * Posted on the main thread to hand a callWebViewAsync reply (result and callbackId) back to the
 * page. The page-side function name is not in the app's code; REPLY_FUNCTION is the one place it is
 * named, and the call is skipped when the page does not define it.
 */
class JsReplyRunnable(
    private val activity: WebContainerActivity,
    private val response: JSONObject,
) : Runnable {
    override fun run() {
        val script = "javascript:window.$REPLY_FUNCTION && window.$REPLY_FUNCTION($response)"
        activity.webView.evaluateJavascript(script, null)
    }

    companion object {
        const val REPLY_FUNCTION = "onCallWebViewAsync"
    }
}
