/*
 * Keeps the feedback page inside the web view and turns main-frame load failures into the
 * activity's error screen, saving the failed URL so a retry can reload it.
 */
package app.feedback.hooks

import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elrero.feedback.WebContainerActivity

class FeedbackWebViewClient(val activity: WebContainerActivity) : WebViewClient() {
    /**
     * Returning true keeps the WebView from loading the URL itself. The result is the negation of
     * startsWith("http") on the URL.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return !request.url.toString().startsWith("http")
    }

    override fun onPageFinished(view: WebView, url: String) {
        activity.progressBar.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Network errors reuse the HTTP error path with no response, so both kinds of failure show
        // the same error screen.
        onReceivedHttpError(view, request, null)
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse?) {
        if (request.isForMainFrame) {
            // The blank page is never saved as the retry URL, so a later error cannot replace the
            // real address with it.
            if (activity.webView.url != "about:blank") {
                activity.retryUrl = activity.webView.url
            }
            activity.webView.loadUrl("about:blank")
            activity.errorLayout.visibility = View.VISIBLE
            activity.backBtn.visibility = View.VISIBLE
        }
    }
}
