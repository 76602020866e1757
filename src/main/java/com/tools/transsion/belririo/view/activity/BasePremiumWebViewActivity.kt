/*
 * Hosts a web view that shows a payment page and turns its callbacks into on-screen changes and
 * state flows. The progress and page-finished flows feed payFlow, which emits Success only when
 * progress is 100 and the page has finished, and Unknown otherwise. onError sets payState to
 * Failed on its own, so payState and payFlow are separate signals. When the page navigates to a
 * "belririo:" URL, the activity hides the pay overlay and blanks the web view. It then re-sends
 * that URL as an intent to this app, carrying the order fields from payInfo. payInfo must
 * therefore be set before that redirect or before reloadPage. onDestroy detaches and destroys the
 * web view and then sets it to null.
 */
package com.tools.transsion.belririo.view.activity

import app.adconfig.AdPrefs
import analytics.Analytics
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import app.activity.BaseActivity
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.util.webview.BaseWebView
import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel
import app.common.ConnectionTimerManager
import app.common.CountdownTimer
import app.binding.LoadingBinding as WebViewBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import com.tools.transsion.belririo.R
import ui.TimerEndAction
import webview.WebViewCallback

open class BasePremiumWebViewActivity : BaseActivity(), WebViewCallback {
    val viewModel: CallbackViewModel by viewModels()
    var payWebviewBinding: WebViewBinding? = null

    /**
     * Stays null until a subclass assigns it, and every call goes through ?., so each method does
     * nothing to the page while it is null.
     */
    var webView: BaseWebView? = null
    var loadStartTime = 0L

    sealed class PayState {
        data object Failed : PayState()
        data object Success : PayState()
        data object Unknown : PayState()
    }

    /**
     * Load state of a pay page.
     */
    sealed class PageState {
        data object Loading : PageState()
        data object Loaded : PageState()
        data object Error : PageState()
    }

    data class PayInfo(
        val orderId: String?,
        val source: String?,
        val sessionId: String?,
        val sku: String?,
        val url: String?,
        val title: String?
    )

    val progress = MutableStateFlow(0)
    val pageFinished = MutableStateFlow(false)

    // The payment page counts as loaded once it is fully rendered and finished.
    val payFlow = combine(progress, pageFinished) { p, finished ->
        if (p == 100 && finished) PayState.Success else PayState.Unknown
    }
    val payState = MutableStateFlow<PayState>(PayState.Unknown)
    var hasPendingResult = false
    var payInfo: PayInfo? = null
    /**
     * Read and cleared by startCountdown and cleared by the redirect handler; nothing here sets it
     * to true.
     */
    var timerRunning = false
    val loading = MutableLiveData(false)
    val drawerLayout by lazy { findViewById<DrawerLayout>(R.id.drawer_layout) }

    final override fun onError() {
        payWebviewBinding?.layout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
        ToolLog.debug(TAG, "onReceivedError")
        payState.value = PayState.Failed
    }

    final override fun onRenderProcessGone(view: WebView?) {
        // Only the activity's own web view is blanked; a render-process loss in any other WebView
        // is ignored.
        if (view == webView) {
            clearWebView()
        }
    }

    final override fun onProgressChanged(newProgress: Int) {
        payWebviewBinding?.progressBar?.progress = newProgress
        ToolLog.debug(TAG, "onProgressChanged:" + newProgress)
        progress.value = newProgress
    }

    final override fun onPageFinished() {
        payWebviewBinding?.progressBar?.visibility = View.GONE
        ToolLog.debug(TAG, "onPageFinished")
        pageFinished.value = true
    }

    final override fun onPageStarted(url: String?) {
        payWebviewBinding?.progressBar?.visibility = View.VISIBLE
        ToolLog.debug(TAG, "onPageStarted url:$url")
    }

    /**
     * Returning true keeps the web view from loading the URL itself; returning false lets it load
     * as normal.
     */
    final override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // The payment page redirects to the app's own scheme with the result.
        if (url!!.startsWith("belririo:")) {
            timerRunning = false
            resetUi()
            loading.setValue(false)
            clearWebView()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                putExtra("orderId", payInfo?.orderId)
                putExtra("source", payInfo?.source)
                putExtra("sku", payInfo?.sku)
                putExtra("self_session", payInfo?.sessionId)
                // Limiting the intent to this package means no other app can receive the payment
                // result or its extras.
                setPackage(packageName)
            }
            startActivity(intent)
            Analytics.Builder.create().apply {
                put(AdPrefs.abTestGroup, "group_id")
                put(payInfo?.sessionId, "self_session")
                put(payInfo?.source, "source")
                // Every redirect is logged with result 2, whatever the redirect URL contains.
                put(2, "result")
                put(payInfo?.sku, "sku")
            }.track("paynicorn_h5_pay_result")
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        resetUi()
        loading.setValue(false)
        clearWebView()
        // The view is removed from its parent before being stopped and destroyed. Any exception
        // from destroy is only printed, so teardown always ends with webView set to null.
        val parent = webView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(webView)
        }
        webView?.stopLoading()
        webView?.settings?.javaScriptEnabled = false
        webView?.clearHistory()
        webView?.clearView()
        webView?.removeAllViews()
        try {
            webView?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        webView = null
    }

    fun applyFullscreen(fullscreen: Boolean) {
        // The status bar is made transparent in both modes; only the system UI flags differ.
        window.statusBarColor = Color.TRANSPARENT
        if (fullscreen) {
            window.decorView.systemUiVisibility = 9216
        } else {
            window.decorView.systemUiVisibility = 1024
        }
    }

    /**
     * Used after a redirect, on destroy and by startCountdown to hide the pay overlay and leave
     * fullscreen.
     */
    fun resetUi() {
        payWebviewBinding?.root?.visibility = View.GONE
        applyFullscreen(false)
        drawerLayout.setDrawerLockMode(0)
    }

    fun loadUrl(url: String?) {
        // A null url is loaded as an empty string rather than skipped.
        webView?.loadUrl(url ?: "")
        webView?.visibility = View.VISIBLE
        payWebviewBinding?.layout?.visibility = View.GONE
    }

    /** Retry of the pay page: loads the current order's url again. */
    fun reloadPage() {
        // With no payInfo set, this loads an empty string.
        loadUrl(payInfo?.url)
    }

    fun startCountdown() {
        // When the flag is set, it is consumed and loading is shown. A CountdownTimer is started
        // only if ConnectionTimerManager holds none yet, so repeated calls share one timer. When
        // the flag is not set, the page is just hidden and blanked.
        if (timerRunning) {
            resetUi()
            timerRunning = false
            loading.setValue(true)
            val doOnTimerEnd = TimerEndAction(this, 0)
            if (ConnectionTimerManager.countdownTimer == null) {
                val timer = CountdownTimer(doOnTimerEnd)
                ConnectionTimerManager.countdownTimer = timer
                timer.start()
            }
        } else {
            resetUi()
            clearWebView()
        }
    }

    fun clearWebView() {
        webView?.let {
            it.stopLoading()
            it.clearHistory()
            it.clearFormData()
            it.clearCache(true)
            // Loading about:blank after the clears removes the old page while keeping the same
            // WebView for a later loadUrl.
            it.loadUrl("about:blank")
        }
    }

    companion object {
        private const val TAG = "PremiumWebViewActivity"
    }
}
