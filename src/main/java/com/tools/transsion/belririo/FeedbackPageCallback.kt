/*
 * Injects a NativeJsBridge into the feedback WebView once it is ready, exposed to page scripts as
 * the global AthenaNative; navigation and close events are ignored.
 */
package com.tools.transsion.belririo

import android.content.Context
import android.webkit.WebView
import com.elrero.feedback.FeedbackHelper
import bridge.NativeJsBridge

class FeedbackPageCallback: FeedbackHelper.WebViewListener {

    override fun onWebViewReady(webView: WebView, context: Context) {
        webView.addJavascriptInterface(
            NativeJsBridge(context),
            "AthenaNative"
        )
    }


    override fun onNavigate(module: String) {

    }

    override fun onClose() {

    }

}
