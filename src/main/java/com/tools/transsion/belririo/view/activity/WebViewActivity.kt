/*
 * Hosts a BaseWebView whose URL and title come from lazy delegates built on callback objects, with
 * a progress bar and an error layout wired through data binding. onCreate sets up the view,
 * applies night or day web settings on API 29 and up, gives the view model its message and button
 * handlers, and loads the URL last. The WebViewCallback methods drive the progress bar and swap
 * between the web view and binding.layout on errors. Back steps through web history before
 * leaving. destroyWebView runs on close, on render-process loss or on destruction, and it nulls
 * the field so later webView calls do nothing.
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
import app.binding.WebPageBinding
import app.belririo.callbacks.ActivityAction
import app.belririo.callbacks.ActionFunction
import app.belririo.callbacks.MiscAction
import app.belririo.callbacks.SignInAction
import compat.DayNightSettings
import app.resource.ColorResources
import app.resource.LayoutRes
import app.splash.SplashTransitActivity
import com.tools.transsion.base.util.StatusBarUtil
import com.tools.transsion.belririo.util.webview.BaseWebView
import com.tools.transsion.belririo.viewmodel.activity.CallbackViewModel
import webview.WebViewCallback

/**
 * Activity that shows a web page inside a [BaseWebView].
 */
class WebViewActivity : SplashTransitActivity(), WebViewCallback {
    
    protected var binding: WebPageBinding? = null
    protected var webView: BaseWebView? = null
    val viewModel: CallbackViewModel by viewModels()
    @Suppress("UNCHECKED_CAST")
    val url: String? by (lazy(MiscAction(this, 3)) as Lazy<String?>)
    @Suppress("UNCHECKED_CAST")
    private val title: String? by (lazy(ActionFunction(this, 3)) as Lazy<String?>)

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the status bar colors for the activity
        StatusBarUtil.setStatusBarColor(this, resources.getColor(ColorResources.white))

        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_webview)
        binding?.setLifecycleOwner(this)
        binding?.setViewModel(viewModel)

        webView = binding?.webView
        webView?.setWebViewListener(this)
        webView?.settings?.setDisplayZoomControls(false)
        if (Build.VERSION.SDK_INT >= 29) {
            // Masking with 0x30 keeps uiMode's night bits, and 0x20 means night mode is on. Any
            // other value takes the day branch, and below API 29 neither branch runs.
            if (resources.configuration.uiMode and 0x30 == 0x20) {
                webView?.settings?.let { G0_2.b(it) }
            } else {
                webView?.settings?.let { DayNightSettings.applyDay(it) }
            }
        }

        //Set title
        viewModel.message.setValue(title)

        //Set confirm and cancel
        viewModel.onConfirm = ActivityAction(this, 2)::invoke
        viewModel.onCancel = SignInAction(this, 2)::invoke

        // Runs after setWebViewListener, so page callbacks from this first load reach the
        // activity.
        loadInitialUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If onCloseClick or onRenderProcessGone already released the view, the null field makes
        // this a no-op.
        destroyWebView()
    }

    @Suppress("MissingSuperCall")
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The framework handles back only through super in handleBack, when there is no web
        // history.
        handleBack()
    }

    protected fun handleBack() {
        // A null webView gives false here, so back after destruction leaves the activity.
        if ((webView?.canGoBack() == true)) {
            webView?.visibility = View.VISIBLE
            // Hiding the error layout lets the previous page show again after onError.
            binding?.layout?.visibility = View.GONE
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun loadInitialUrl() {
        // A null url loads an empty string.
        webView?.loadUrl(url.orEmpty())
        webView?.visibility = View.VISIBLE
        binding?.layout?.visibility = View.GONE
    }

    private fun destroyWebView() {
        (webView?.parent as ViewGroup?)?.removeView(webView)
        webView?.stopLoading()
        webView?.getSettings()?.javaScriptEnabled = false
        webView?.clearHistory()
        webView?.clearView()
        webView?.removeAllViews()
        // Any exception from destroy is printed and swallowed, so the field below is still
        // cleared.
        try {
            webView?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After this, every ?. call on webView does nothing, so repeated destroyWebView calls are
        // harmless.
        webView = null
    }

    /** The close request: releases the web view at once, then finishes. */
    fun onCloseClick() {
        destroyWebView()
        finish()
    }

    override fun onRenderProcessGone(view: WebView?) {
        // Reacts only when this activity's own web view lost its renderer. After destruction the
        // field is null, so no non-null view matches.
        if (view == webView) {
            destroyWebView()
            finish()
        }
    }

    override fun onError() {
        // The error layout stays visible until handleBack or loadInitialUrl hides it.
        binding?.layout?.visibility = View.VISIBLE
        webView?.visibility = View.GONE
    }

    override fun onPageStarted(url: String?) {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    override fun onProgressChanged(newProgress: Int) {
        binding?.progressBar?.progress = newProgress
    }

    override fun onPageFinished() {
        // INVISIBLE keeps the bar's space in the layout, whereas the user agreement screen uses
        // GONE.
        binding?.progressBar?.visibility = View.INVISIBLE
    }

    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        // Returning false lets the WebView load every navigated URL itself.
        return false
    }
}
