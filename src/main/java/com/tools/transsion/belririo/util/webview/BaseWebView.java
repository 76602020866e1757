/*
 * A WebView subclass that applies one fixed set of settings from every constructor through init,
 * installs its own WebViewClient and WebChromeClient, and forwards page events (start, finish,
 * error, progress, render-process loss, URL override) to an optional WebViewCallback. The listener
 * field is the state both clients share: each event reads it at that moment, and when it is null
 * the client falls back to the default WebView handling. A listener can be attached or replaced at
 * any time through setWebViewListener.
 */
package com.tools.transsion.belririo.util.webview;

import webview.WebViewCallback;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cylerex.common.ToolLog;

public class BaseWebView extends WebView {
    private static final String TAG = "BaseWebView";
    /**
     * May be null; every use below checks it first, so events that arrive before a listener is set
     * get only the default handling.
     */
    public WebViewCallback listener;
    private final WebViewClient webViewClient = new WebViewClient() {
        
        @Override
        public final WebResourceResponse shouldInterceptRequest(WebView webView,
                WebResourceRequest webResourceRequest) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        
        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
        
        @Override
        public final void onReceivedError(WebView webView,
                int errCode, String description, String failingUrl) {
            // The listener is told about the failure before the default handling runs, but it gets
            // no error code, description or URL.
            if (listener != null) {
                listener.onError();
            }
            super.onReceivedError(webView, errCode, description, failingUrl);
        }
        
        @Override
        public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            ToolLog.debug(TAG," onRenderProcessGone-------------");
            // Returning true reports the lost renderer as handled by the listener; without a
            // listener the default result is returned instead.
            if (listener != null) {
                listener.onRenderProcessGone(view);
                return true;
            }
            return super.onRenderProcessGone(view, detail);
        }
        
        @Override
        public void onPageFinished(final WebView view, final String url) {
            if (listener != null) {
                view.getTitle();
                listener.onPageFinished();
            }
            super.onPageFinished(view, url);
        }
        
        @Override
        public final boolean shouldOverrideUrlLoading(WebView webView,
                WebResourceRequest webResourceRequest) {
            return super.shouldOverrideUrlLoading(webView, webResourceRequest);
        }
        
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only this String overload consults the listener, and its boolean is returned as is:
            // true stops the WebView from loading the URL itself.
            return listener != null ? listener.shouldOverrideUrlLoading(url) : super.shouldOverrideUrlLoading(view, url);
        }
        
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) {
                listener.onPageStarted(url);
            }
            super.onPageStarted(view, url, favicon);
        }
    };
    
    public final WebChromeClient chromeClient = new WebChromeClient() {
        
        @Override
        public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
                Message msg) {
            // Hands this same view back through the transport, so a new-window request loads in
            // place rather than in a new WebView; sendToTarget delivers the message and returning
            // true reports the window as created.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) msg.obj;
            transport.setWebView(view);
            msg.sendToTarget();
            return true;
        }
        
        @Override
        public final void onExceededDatabaseQuota(String url, String databaseIdentifier,
                long quota, long estimatedDatabaseSize, long totalQuota,
                WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the page's estimated size whatever quota was asked for, e.g. an
            // estimate of 5 MB gets a 10 MB quota.
            quotaUpdater.updateQuota(estimatedDatabaseSize * 2);
        }
        
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            if (listener != null) {
                listener.onProgressChanged(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    };
    
    public BaseWebView(Context context) {
        super(context);
        init(context);
    }
    
    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    public BaseWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }
    
    @TargetApi(21)
    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }
    
    /**
     * Runs from each constructor, after the WebView itself is built; context is only needed for
     * the user-agent step, which is skipped when it is null.
     */
    public void init(Context context) {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // A minimum of 1 lets pages show text at almost any small size instead of being clamped.
        settings.setMinimumFontSize(1);
        settings.setMinimumLogicalFontSize(1);
        settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    
        //默认字体大小是16
        settings.setDefaultFontSize(16);
        settings.setDefaultFixedFontSize(13);
        settings.setSupportMultipleWindows(false);
        settings.setEnableSmoothTransition(true);
        settings.setAllowContentAccess(true);
        // Cached copies are used even when expired, and the network is used only when there is no
        // cached copy.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        // Databases go in the app-private "db" directory, which getDir creates if it is absent.
        settings.setDatabasePath(getContext().getDir("db", Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    
        if (context!=null){
            // Removes every "wv" from the default user agent, e.g. "...; wv) ..." becomes "...; )
            // ...".
            settings.setUserAgentString(WebSettings.getDefaultUserAgent(context).replaceAll("wv",""));
        }
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookie acceptance is set per WebView, so this instance is passed.
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        setHorizontalScrollBarEnabled(false);
        // Both clients are installed here, so calling setWebViewClient or setWebChromeClient on
        // this view later would stop events reaching the listener.
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);
    }
    
    
    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
        } catch (Exception e) {
            // Only exceptions whose message contains the lowercase text "webview" are swallowed;
            // all others, and those without a message, are rethrown.
            if (e.getMessage() != null && e.getMessage().contains("webview")) {
                // Exceptions whose message mentions the webview are ignored
                return;
            }
            
            throw e;
        }
    }
    
    public void setWebViewListener(WebViewCallback callback) {
        listener = callback;
    }
}
