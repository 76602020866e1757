/*
 * Shows a payment web page from the pageUrl extra in a WebView, then sends the user back into this
 * app through ACTION_VIEW deep links restricted to its own package, reporting analytics along the
 * way. WebView callbacks write into progressState, pageFinishedState and loadResultState. A
 * coroutine started in onCreate waits for the first decided outcome from those flows and reports
 * the load time. resultReported makes sure that coroutine and onDestroy report the load time only
 * once. Leaving through back or confirm reports pay result 1, while a belririo: URL opened by the
 * page reports result 2.
 */
package com.tools.transsion.belririo.view.activity

import app.adconfig.AdPrefs
import analytics.Analytics
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.view.G0_2
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.binding.WebPageBinding
import com.cylerex.common.ToolLog.loge
import com.tools.transsion.base.util.StatusBarUtil
import com.tools.transsion.belririo.util.webview.BaseWebView
import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import app.resource.ColorResources
import app.resource.LayoutRes
import app.splash.SplashTransitActivity
import webcompat.LightModeWebSettings
import webview.WebViewCallback

class PremiumWebViewActivity : SplashTransitActivity(), WebViewCallback {
    /**
     * binding and webView stay nullable because releaseWebView sets webView to null, which turns
     * later ?. calls into no-ops.
     */
    private var binding: WebPageBinding? = null
    private var webView: BaseWebView? = null

    private val viewModel: CallbackViewModel by viewModels()

    /**
     * Each extra is read once, on first use, and is null when the starting intent lacks it;
     * launchDeepLink forwards these values and the analytics events send them.
     */
    private val orderId by lazy { intent.getStringExtra("orderId") }
    private val source by lazy { intent.getStringExtra("source") }
    private val selfSession by lazy { intent.getStringExtra("self_session") }
    private val sku by lazy { intent.getStringExtra("sku") }
    private val pageUrl by lazy { intent.getStringExtra("pageUrl") }
    private val entryTag by lazy { intent.getStringExtra("tag") }

    // Load time start
    private var loadStartTime = 0L

    // Progress
    private val progressState = MutableStateFlow(DEFAULT_VALUE)

    // Page finish
    private val pageFinishedState = MutableStateFlow(false)

    // Result flow
    private val resultFlow = combine(progressState, pageFinishedState) { progress, pageFinished ->
        when {
            // Success needs both conditions at once: if progress reaches 100 before
            // onPageFinished, the combined value is null and filterNotNull drops it. This flow
            // never produces Failed.
            progress == 100 && pageFinished -> {
                LoadResult.Success
            }

            else -> null
        }
    }.filterNotNull()

    /**
     * Starts as Unknown, which the load-time collector skips; the error callbacks in onCreate set
     * it to Failed.
     */
    private val loadResultState = MutableStateFlow<LoadResult>(LoadResult.Unknown)
    /**
     * Written on the main thread by both the load-time coroutine and onDestroy, so whichever runs
     * first sends the only load-time event.
     */
    private var resultReported = false
    /**
     * Hides the WebView and shows the fallback layout bound in onCreate.
     */
    override fun onError() {
        binding?.layout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
    }

    override fun onRenderProcessGone(w: WebView?) {
        // Only a render-process loss belonging to this activity's own WebView releases it and
        // closes the screen.
        if (w == webView) {
            releaseWebView()
            finish()
        }
    }

    override fun onProgressChanged(progress: Int) {
        binding?.progressBar?.progress = progress
    }

    override fun onPageFinished() {
        binding?.progressBar?.visibility = View.GONE
    }

    override fun onPageStarted(msg: String?) {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    /**
     * url!! throws if the WebView passes a null URL.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Only URLs with the belririo: scheme are consumed here; the page is closed and result 2 is
        // reported.
        if (url!!.startsWith("belririo:")) {
            // The deep link starts before finish. The analytics code below still runs, because
            // finish only schedules the activity to close.
            launchDeepLink(url)
            finish()

            val premiumSuccessParams = Analytics.AnalyticsTracker.create()
            premiumSuccessParams.put(AdPrefs.abTestGroup, "group_id")
            premiumSuccessParams.put(selfSession, "self_session")
            premiumSuccessParams.put(source, "source")
            premiumSuccessParams.put(2, "result")
            premiumSuccessParams.put(sku, "sku")
            premiumSuccessParams.report("paynicorn_h5_pay_result")

            return true
        }

        return false
    }

    /**
     * super is never called, so back always goes through openPremiumResult instead of just closing
     * the page.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        openPremiumResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, resources.getColor(ColorResources.white))
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_webview)
        binding?.lifecycleOwner = this
        binding?.viewModel = viewModel

        // Load time analysis
        lifecycleScope.launch {
            // first suspends until either a Success arrives from resultFlow or loadResultState
            // turns Failed. Whichever comes first decides the outcome, so an early error causes a
            // later full load to be ignored. The coroutine is cancelled with lifecycleScope if
            // neither arrives before destroy.
            val result = merge(resultFlow, loadResultState)
                .first { it != LoadResult.Unknown }
            // loadStartTime is set at the end of onCreate, right after showWebPage starts loading,
            // so this measures from just after loadUrl.
            val costTime = System.currentTimeMillis() - loadStartTime
            if (!resultReported) {
                val h5LoadTimeParams =
                    Analytics.AnalyticsTracker.create()
                h5LoadTimeParams.put(costTime, "time")
                h5LoadTimeParams.put(if (result is LoadResult.Success) "success" else "fail", "result")
                h5LoadTimeParams.report("paynicorn_h5_show_time")
                loge(TAG, "costTime:$costTime , result:$result")
                resultReported = true
            }
        }

        webView = binding?.webView
        webView?.apply {

            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    loge(TAG, "onProgressChanged:$newProgress")
                    // Only a progress value of exactly 100 can make resultFlow emit Success.
                    progressState.value = newProgress
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loge(TAG, "onPageFinished")
                    pageFinishedState.value = true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    loge(TAG, "onPageStarted url:$url")
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    loge(TAG, "onReceivedError")
                    // Fires for failed subresources as well as the main page, so one failed
                    // request marks the whole load Failed.
                    loadResultState.value = LoadResult.Failed
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    loge(TAG, "onReceivedHttpError")
                    loadResultState.value = LoadResult.Failed
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // The default WebViewClient handling cancels the request, so the page does not
                    // continue past a certificate error.
                    super.onReceivedSslError(view, handler, error)
                    loge(TAG, "onReceivedSslError")
                    loadResultState.value = LoadResult.Failed
                }
            }
        }

        // Routes this WebView's listener events to onError, onRenderProcessGone and the
        // progress-bar callbacks above.
        webView?.setWebViewListener(this)

        webView?.settings?.setDisplayZoomControls(false)
        webView?.settings?.setJavaScriptEnabled(true)
        webView?.settings?.setDomStorageEnabled(true)

        // The theme of the web settings follows the night-mode bits of uiMode only on API 29 and
        // above; older devices keep the default settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    webView?.settings?.let { G0_2.b(it) }
                }
                else -> {
                    webView?.settings?.let { LightModeWebSettings.applyTo(it) }
                }
            }
        }

        // The entry tag from the intent becomes the view model's message for the bound layout.
        viewModel.message.value = entryTag

        // The confirm action from the view model leaves the same way as back, while cancel just
        // closes the screen.
        viewModel.onConfirm = { openPremiumResult() }
        viewModel.onCancel = { finish() }

        showWebPage()

        // Set after loading starts, so the load-time measure begins here; the show event below is
        // sent on every creation.
        loadStartTime = System.currentTimeMillis()
        val payNicorn2ShowSuc = Analytics.AnalyticsTracker.create()
        payNicorn2ShowSuc.put(selfSession, "self_session")
        payNicorn2ShowSuc.put(source, "source")
        payNicorn2ShowSuc.put(sku, "sku")
        payNicorn2ShowSuc.report("paynicorn_h5_show_suc")
    }

    /**
     * onDestroy releases the WebView and, if no outcome was decided before destroy, reports the
     * load as fail with the elapsed time.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseWebView()
        if (!resultReported) {
            val h5LoadTimeParams =
                Analytics.AnalyticsTracker.create()
            h5LoadTimeParams.put(System.currentTimeMillis() - loadStartTime, "time")
            h5LoadTimeParams.put("fail", "result")
            h5LoadTimeParams.report("paynicorn_h5_show_time")
            loge(TAG, "loadResultAnalysis timeout without result...")
            resultReported = true
        }
    }

    fun openPremiumResult() {
        // Opens the premium result screen through a deep link handled inside this app, then closes
        // the page.
        launchDeepLink("belririo://app.example/premiumResult")
        finish()

        val h5ResultParams =
            Analytics.AnalyticsTracker.create()
        h5ResultParams.put(AdPrefs.abTestGroup, "group_id")
        h5ResultParams.put(selfSession, "self_session")
        h5ResultParams.put(source, "source")
        // Result 1 marks leaving through back or confirm; handleUrlOverride reports 2 for a
        // belririo: redirect.
        h5ResultParams.put(1, "result")
        h5ResultParams.put(sku, "sku")
        h5ResultParams.report("paynicorn_h5_pay_result")
    }

    /**
     * Copies the order, source, sku and session extras onto the new intent.
     */
    fun launchDeepLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.putExtra("orderId", orderId)
        intent.putExtra("source", source)
        intent.putExtra("sku", sku)
        intent.putExtra("self_session", selfSession)
        // setPackage keeps the ACTION_VIEW intent inside this app, so no other app's handler can
        // receive it.
        intent.setPackage(packageName)
        startActivity(intent)
    }

    fun showWebPage() {
        // Start loading and display the rendering result
        webView?.apply {
            // A missing pageUrl is loaded as an empty string, not skipped.
            loadUrl(pageUrl ?: "")
        }
        webView?.visibility = View.VISIBLE
        binding?.layout?.visibility = View.GONE
    }

    fun releaseWebView() {
        // The WebView is detached from its parent before it is stopped and destroyed.
        val parent = webView?.parent
        if (parent != null) {
            (parent as ViewGroup).removeView(webView)
        }
        webView?.stopLoading()

        // Release web-view
        webView?.settings?.setJavaScriptEnabled(false)
        webView?.clearHistory()
        webView?.clearView()
        webView?.removeAllViews()
        try {
            // destroy is wrapped in a try block, so an exception from it is printed and clearing
            // the reference still happens.
            webView?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Clearing the reference turns a second call, from onRenderProcessGone and then onDestroy,
        // into no-ops.
        webView = null
    }

    // Load Result
    sealed class LoadResult {
        /**
         * Success comes only from resultFlow, and Failed only from the WebViewClient error
         * callbacks.
         */
        data object Success : LoadResult()
        data object Failed : LoadResult()
        data object Unknown : LoadResult()
    }

    companion object {
        /**
         * progressState starts at 0, so no Success can be emitted until the WebChromeClient
         * reports 100.
         */
        const val DEFAULT_VALUE = 0
        private const val TAG = "PremiumWebViewActivity"
    }
}
