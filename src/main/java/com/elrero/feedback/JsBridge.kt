/*
 * Gives page JavaScript two entry points into WebContainerActivity: a synchronous one that returns
 * a string, and an asynchronous one that answers later by posting a reply. Both parse a JSON text
 * carrying a method name and ignore empty input. For base parameters, the reply merges the shared
 * FeedbackHelper's buildBaseParams with the activity's from value and its config. These methods
 * run on the WebView bridge thread, so UI work is handed to the activity's UI thread or main
 * handler.
 */
package com.elrero.feedback

import ui.ActivityRunnable
import org.json.JSONObject

class JsBridge(val activity: WebContainerActivity) {
    @android.webkit.JavascriptInterface
    fun callWebView(jsonStr: String?): String? {
        if (jsonStr.isNullOrEmpty()) return null
        val json = JSONObject(jsonStr)
        val method = json.optString("method")
        if (method.isNullOrEmpty()) return null
        val params = json.optJSONObject("params")
        return when (method) {
            "getBaseParams" -> {
                val data = FeedbackHelper.InstanceHolder.instance.buildBaseParams()
                data.put("from", activity.from)
                WebContainerActivity.putConfigIntoJson(activity, data)
                data.toString()
            }

            "closePage" -> {
                activity.finish()
                null
            }

            "hideBack" -> {
                // Posts the UI change and answers "true" at once, before that change has run.
                activity.runOnUiThread(ActivityRunnable(activity, 3))
                "true" // 立即返回给 JS
            }

            else -> null
        }
    }

    @android.webkit.JavascriptInterface
    fun callWebViewAsync(jsonStr: String?) {

        if (jsonStr.isNullOrEmpty()) return
        val json = JSONObject(jsonStr)
        val method = json.optString("method")
        if (method.isNullOrEmpty()) return
        val callbackId = json.optString("callbackId") // JS 侧回调 ID，必须带上
        // Requests without a callbackId are dropped, because the reply would have nothing to match
        // on.
        if (callbackId.isNullOrEmpty()) return
        val params = json.optJSONObject("params")

        // Only getBaseParams is handled here; any other method name gets no reply.
        when (method) {
            "getBaseParams" -> {
                val response = JSONObject()
                val data = FeedbackHelper.InstanceHolder.instance.buildBaseParams()
                data.put("from", activity.from)
                WebContainerActivity.putConfigIntoJson(activity, data)
                response.put("result", data)
                response.put("callbackId", callbackId)
                // The reply has the shape {result, callbackId} and goes to JsReplyRunnable on the
                // activity's main handler.
                activity.mainHandler.post(JsReplyRunnable(activity, response))
            }
        }
    }
}
