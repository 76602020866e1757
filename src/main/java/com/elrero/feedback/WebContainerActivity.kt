/*
 * Hosts a feedback web page in a WebView. onCreate reads the "url", "from" and "config" extras,
 * configures the WebView, attaches its clients and a script bridge, notifies the shared
 * FeedbackHelper listener, then loads the url. File-chooser results come back through
 * onActivityResult into filePathCallback. While an animator is stored, ProgressAnimationListener
 * keeps NetworkReceiver registered: regained connectivity reloads the page, and an animation that
 * ends offline shows the error layout. The back key walks WebView history unless the page asks to
 * close.
 */
package com.elrero.feedback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ProgressBar
import app.belririo.callbacks.ViewClickHandler
import app.feedback.hooks.FeedbackLayoutIds
import app.feedback.hooks.FeedbackWebChromeClient
import app.feedback.hooks.FeedbackWebViewClient
import app.feedback.hooks.RetryClickListener
import app.feedback.hooks.ViewIds
import org.json.JSONArray
import org.json.JSONObject
import com.tools.transsion.base.util.StatusBarUtil as StatusBarUtils

class WebContainerActivity : Activity() {

    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    lateinit var errorLayout: View
    lateinit var backBtn: View
    /**
     * Answered at most once per chooser result in onActivityResult, then cleared so a later result
     * cannot reach it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var animator: ObjectAnimator? = null
    /**
     * One instance, so the object registered at animation start is the same one unregistered at
     * animation end.
     */
    val networkReceiver = NetworkReceiver()
    val mainHandler = Handler(Looper.getMainLooper())
    var from: String? = null
    var config: FeedbackConfig? = null

    /**
     * False when there is no active network or it is not yet connected.
     */
    fun isNetworkConnected(): Boolean {
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    inner class NetworkReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isNetworkConnected()) {
                // Acts only while an animator is stored. cancel() also runs onAnimationEnd, which
                // unregisters this receiver and finds the network up, so the error layout stays
                // hidden and the page reloads once.
                animator?.let {
                    it.cancel()
                    animator = null
                    val url = this@WebContainerActivity.intent.getStringExtra("url")
                    // retryUrl wins when set; otherwise the launch url is used, and the !!
                    // requires it to be present.
                    webView.loadUrl(retryUrl ?: url!!)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored. For this one, the callback is cleared
        // whatever the result code.
        if (requestCode == 1024) {
            when (resultCode) {
                -1 -> {
                    // Multiple picks in clipData take priority over dataString. E.g. three files
                    // give a three-element array, one file without a clip gives one element, and
                    // no data gives null.
                    val results = if (data != null) {
                        val dataString = data.dataString
                        val clip = data.clipData
                        if (clip != null) {
                            Array(clip.itemCount) { i -> clip.getItemAt(i).uri }
                        } else if (dataString != null) {
                            arrayOf(Uri.parse(dataString))
                        } else null
                    } else null
                    filePathCallback?.onReceiveValue(results)
                }
                // A cancel answers null so the page's pending file request completes. Other result
                // codes only clear the callback.
                0 -> filePathCallback?.onReceiveValue(null)
            }
            filePathCallback = null
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FeedbackLayoutIds.feedback_web_container)
        from = intent.getStringExtra("from")
        // May be null; putConfigIntoJson treats a null config as having no fields.
        config = intent.getParcelableExtra("config")

        progressBar = findViewById(ViewIds.progress_bar)
        webView = findViewById(ViewIds.web_view)
        errorLayout = findViewById(ViewIds.error_layout)
        backBtn = findViewById(ViewIds.back)
        backBtn.setOnClickListener(ViewClickHandler(this, 1))
        findViewById<View>(ViewIds.offline_feedback)

        val helper = FeedbackHelper.InstanceHolder.instance
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccess = true
        // Scripts on file URLs cannot read other file URLs or other origins, while plain file and
        // content access stay enabled.
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.setBackgroundColor(Color.WHITE)

        webView.webViewClient = FeedbackWebViewClient(this)
        webView.webChromeClient = FeedbackWebChromeClient(this)
        webView.addJavascriptInterface(JsBridge(this), "WebViewJavascriptBridge")

        // Runs after the clients and bridge are attached but before loadUrl, so the listener gets
        // a configured WebView before the first load.
        helper.webViewListener?.onWebViewReady(webView, this)

        StatusBarUtils.setStatusBarColor(
            this, Color.WHITE
        )
        // Light status bar: dark icons on the white bar
        val decorView = window.decorView
        // OR keeps all other visibility flags and sets 0x2000, the bit that MiddlePageActivity
        // clears.
        decorView.systemUiVisibility = decorView.systemUiVisibility or 0x2000

        val url = intent.getStringExtra("url")
        // The !! throws when the launching intent carries no url extra.
        webView.loadUrl(url!!)

        findViewById<View>(ViewIds.retry).setOnClickListener(RetryClickListener(this, url))

        // Offline at launch, the listener's onClose runs even though the load above was already
        // issued.
        if (!isNetworkConnected()) {
            helper.webViewListener?.onClose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling also runs onAnimationEnd, which unregisters the receiver registered at
        // animation start.
        animator?.cancel()
        animator = null
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Key code 4 is the back key. A url containing closePage=1 falls through to default
        // handling, and about:blank first sends "back" to the listener. Otherwise history is
        // popped and the event consumed; with no history it also falls through.
        if (event.keyCode == 4) {
            val currentUrl = webView.url
            if (currentUrl != null && currentUrl.contains("closePage=1")) {
                return super.onKeyUp(keyCode, event)
            }
            if (webView.url == "about:blank") {
                FeedbackHelper.InstanceHolder.instance.webViewListener?.onNavigate("back")
                return super.onKeyUp(keyCode, event)
            }
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Ties receiver registration to the animation's lifetime: start registers it, and end
     * (including end after cancel) unregisters it and clears animator.
     */
    class ProgressAnimationListener(private val activity: WebContainerActivity) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            activity.animator = null
            activity.unregisterReceiver(activity.networkReceiver)
            // Only an animation that ends while still offline swaps to the error layout and tells
            // the listener to close.
            if (!activity.isNetworkConnected()) {
                activity.errorLayout.visibility = View.VISIBLE
                activity.progressBar.visibility = View.GONE
                FeedbackHelper.InstanceHolder.instance.webViewListener?.onClose()
            }
        }

        override fun onAnimationStart(animation: Animator) {
            val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            activity.registerReceiver(activity.networkReceiver, filter)
        }
    }

    /**
     * When non-null, NetworkReceiver reloads this url instead of the launch url.
     */
    var retryUrl: String? = null

    companion object {
        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun putConfigIntoJson(activity: WebContainerActivity, obj: JSONObject) {
            val defaultTag = activity.config?.text
            if (!defaultTag.isNullOrEmpty()) {
                obj.put("defaultTag", activity.config?.text)
            }
            val defaultSubTag = activity.config?.attachments
            if (!defaultSubTag.isNullOrEmpty()) {
                val array = JSONArray()
                activity.config?.attachments?.forEach { s -> array.put(s) }
                obj.put("defaultSubTag", array)
            }
            val firstPage = activity.config?.contact
            if (!firstPage.isNullOrEmpty()) {
                obj.put("firstPage", activity.config?.contact)
            }
        }
    }

}
