/*
 * Links a web view's loading progress and its file-picker requests to the feedback web container
 * activity.
 */
package app.feedback.hooks

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.elrero.feedback.WebContainerActivity

class FeedbackWebChromeClient(val activity: WebContainerActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        activity.progressBar.progress = newProgress
        if (newProgress == 100) {
            activity.progressBar.visibility = View.GONE
        }
        else {
            activity.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        // A callback still pending from an earlier chooser is first answered with null, then
        // replaced by the new one.
        activity.filePathCallback?.also { value ->
            if (value != null) {
                value.onReceiveValue(null)
            }
        }
        activity.filePathCallback = filePathCallback
        activity.startActivityForResult(fileChooserParams.createIntent(), 1024)
        // Returning true tells the WebView that the chooser is handled here, so the stored
        // callback must be answered later.
        return true
    }
}
