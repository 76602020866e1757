package webview

import android.webkit.WebView

/**
 * Page events that BaseWebView forwards from its WebViewClient and WebChromeClient.
 */
interface WebViewCallback {
    fun onError()

    /** The renderer of view is gone; the listener should drop that view. */
    fun onRenderProcessGone(view: WebView?)

    fun onPageFinished()

    /** True when the listener has handled url and the view must not load it. */
    fun shouldOverrideUrlLoading(url: String?): Boolean

    fun onPageStarted(url: String?)

    fun onProgressChanged(newProgress: Int)
}
