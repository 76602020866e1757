/*
 * Watches a WebView that shows an ad and does three things: it marks when the page has fully
 * finished, reports main-frame load errors that happen before that point, and decides whether link
 * navigations are intercepted. All three callbacks reach the handler through listener. listener is
 * always an AdmHandlerListenerImpl, because the constructor accepts only that type, so the casts
 * below always match. pageLoaded is shared between the callbacks: once onPageFinished sets it,
 * later errors are no longer reported.
 */
package com.cloud.hisavana.sdk

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cloud.hisavana.sdk.AdmHandler.AdmHandlerListener
import com.cloud.hisavana.sdk.AdmHandler.AdmHandlerListenerImpl
import com.cloud.sdk.commonutil.util.AppContextHolder

class AdmWebViewClient(admHandlerListener: AdmHandlerListenerImpl) : WebViewClient() {
    val listener: AdmHandlerListener = admHandlerListener
    val tag = "AdmWebClient"
    var pageLoaded = false

    /**
     * webview页面加载完成
     */
    override fun onPageFinished(webView: WebView?, p1: String?) {
        AdLogger.getInstance().d(tag, "onPageFinished")
        // A null WebView counts as progress 0. Finishing below 100 leaves pageLoaded false, so
        // errors can still be reported.
        if ((webView?.progress ?: 0) == 100) {
            pageLoaded = true
        }
    }

    /**
     * webview 加载出错
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        // Subresource errors and errors after a full load are ignored. A null url yields an empty
        // string, and a null error yields the fallback code 3015.
        if (!pageLoaded && request != null && request.isForMainFrame) {
            val uri = request.url
            var uriString = ""
            if (uri != null) {
                uriString = uri.toString()
            }
            val errorCode = error?.errorCode ?: 3015
            (listener as AdmHandlerListenerImpl).admHandler.adsListener?.onPageError(uriString, errorCode)
        }
    }

    /**
     * Intercepts the navigation when the SDK config allows it: records it as the click url,
     * or loads it in the half-screen web view.
     */
    override fun shouldOverrideUrlLoading(p0: WebView?, p1: WebResourceRequest?): Boolean {
        val url = p1?.url?.toString()
        // Without a url, the default handling applies. Otherwise, returning true when showWebView
        // is set stops the WebView from loading the url itself, whatever adState is, while false
        // lets it navigate.
        return if (url != null) {
            (listener as AdmHandlerListenerImpl).admHandler.run {
                if (configHolder.value.sdkConfig.showWebView) {
                    if (adState == 0) {
                        ads?.clickUrl = url
                        ads?.updateClickUrl = true
                        // The url is stored as the click url before the callback runs. adState
                        // takes the callback's result, or 0 when no listener is set.
                        adState = adsListener?.onUrlClicked(codeSeatId, creativeId, adType, requestVersion)
                            ?: 0
                    } else if (adState == 5) {
                        if (ads != null && ads?.isJumpToHalfscreen == true) {
                            // The half-screen view is created once and then reused. If creation
                            // throws, it stays null and the loadUrl call below is skipped.
                            if (halfScreenWebView == null) {
                                try {
                                    halfScreenWebView = WebView(AppContextHolder.getContext())
                                    halfScreenWebView?.webViewClient = WebViewClient()
                                } catch (e: Exception) {
                                    AdLogger.getInstance().w("AdmHandler", "create web view error")
                                }
                            }
                            halfScreenWebView?.loadUrl(url)

                        }
                    }
                    true
                } else {
                    false
                }
            }
        } else {
            super.shouldOverrideUrlLoading(p0, p1)
        }
    }
}
