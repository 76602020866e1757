/*
 * Displays a page in a BaseWebView with a progress bar and a networkUnavailableLayout fallback. It
 * follows the same flow as WebViewActivity, but with its own binding and callbacks and no close
 * action. onCreate sets up the view and web settings, passes the lazily read title and the confirm
 * and cancel handlers to the view model, and loads the URL last. Page callbacks toggle the
 * progress bar and show the fallback on error, while back navigation and loadInitialUrl bring the
 * web view back. destroyWebView runs from onDestroy or when the render process dies, and it nulls
 * the field so all later webView calls do nothing.
 */
package com.tools.transsion.belririo.view.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.view.G0_2
import androidx.databinding.DataBindingUtil
import app.binding.WebPageAltBinding
import app.belririo.callbacks.ConfirmActionFunction
import app.belririo.callbacks.DeferredActionFunction
import app.belririo.callbacks.PremiumMultiAction
import app.belririo.callbacks.ScreenActionFunction
import compat.DayNightSettings
import app.resource.ColorResources
import app.resource.LayoutRes
import app.splash.SplashTransitActivity
import com.tools.transsion.base.util.StatusBarUtil
import com.tools.transsion.belririo.util.webview.BaseWebView
import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel
import webview.WebViewCallback

class WebViewActivityUserAgreement : SplashTransitActivity(), WebViewCallback {
    
    private var binding: WebPageAltBinding? = null
    private var webView: BaseWebView? = null
    private val viewModel: CallbackViewModel by viewModels()
    @Suppress("UNCHECKED_CAST")
    private val url: String? by (lazy(ScreenActionFunction(this, 3)) as Lazy<String?>)
    @Suppress("UNCHECKED_CAST")
    private val title: String? by (lazy(PremiumMultiAction(this, 2)) as Lazy<String?>)

    companion object {
        const val DEFAULT_FLAG = 0x0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set status bar color to white
        StatusBarUtil.setStatusBarColor(this, resources.getColor(ColorResources.white))

        // Initialize data binding
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_webview_user_agreement)
        
        // Set lifecycle owner and view model
        binding?.setLifecycleOwner(this)
        binding?.setViewModel(viewModel)

        webView = binding?.webView
        webView?.setWebViewListener(this)
        
        webView?.settings?.apply {
            setDisplayZoomControls(false)
        }
        // Check system version
        if (Build.VERSION.SDK_INT >= 29) {
            // Masking with 0x30 keeps uiMode's night bits, and 0x20 means night is on. Night-off
            // and undefined both take the light branch, and below API 29 neither branch runs.
            if (resources.configuration.uiMode and 0x30 == 0x20) {
                // Dark mode
                webView?.settings?.let { G0_2.b(it) }
            } else {
                // Light mode
                webView?.settings?.let { DayNightSettings.applyDay(it) }
            }
        }
        
        // Set title
        viewModel.message.setValue(title)

        // Set button click events
        viewModel.onConfirm = DeferredActionFunction(this, 3)::invoke
        viewModel.onCancel = ConfirmActionFunction(this, 4)::invoke

        // Load initial URL
        loadInitialUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If onRenderProcessGone already destroyed the view, the null field makes this a no-op.
        destroyWebView()
    }

    @Suppress("MissingSuperCall")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // super.onBackPressed is reached only through handleBack, when the web view has no history
        // or is null.
        handleBack()
    }

    internal fun handleBack() {
        // A null webView gives false, so back after destruction returns to the parent screen.
        if (webView?.canGoBack() == true) {
            webView?.visibility = View.VISIBLE
            // Hiding the fallback lets the previous page show again after onError.
            binding?.networkUnavailableLayout?.visibility = View.GONE
            webView?.goBack()
        } else {
            // When at the first level, directly return to the parent interface
            super.onBackPressed()
        }
    }

    internal fun loadInitialUrl() {
        // A null url loads an empty string, and the view is then made visible again in place of
        // the fallback.
        webView?.loadUrl(url.orEmpty())
        webView?.visibility = View.VISIBLE
        binding?.networkUnavailableLayout?.visibility = View.GONE
    }

    private fun destroyWebView() {
        // Release WebView resources
        (webView?.parent as ViewGroup?)?.removeView(webView)
        webView?.stopLoading()
        webView?.settings?.javaScriptEnabled = false
        webView?.clearHistory()
        webView?.clearView()
        webView?.removeAllViews()
        // Any exception from destroy is printed and swallowed, so the field is still cleared
        // afterwards.
        try {
            webView?.destroy()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Once the field is null, repeated calls and every later ?. access do nothing.
        webView = null
    }

    override fun onRenderProcessGone(view: WebView?) {
        // Render-process loss from any other WebView is ignored.
        if (view == webView) {
            destroyWebView()
            finish()
        }
    }

    override fun onError() {
        // The fallback stays visible until handleBack or loadInitialUrl hides it.
        binding?.networkUnavailableLayout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
    }


    override fun onPageStarted(url: String?) {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onProgressChanged(value: Int) {
        binding?.progressBar?.progress = value
    }

    override fun onPageFinished() {
        // GONE removes the bar from the layout, unlike the INVISIBLE used in WebViewActivity.
        binding?.progressBar?.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Returning false lets the WebView navigate to every URL in place.
        return false
    }
}
