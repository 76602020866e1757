/*
 * Reports web material load results for the interstitial activity's web view to AthenaTracker. A
 * finished page records code 5, and the request-based error callback records code 4; both use the
 * activity's current adsDTO. The older error overload only defers to the framework.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.hisavana.sdk.common.athena.AthenaTracker;

public final class AdWebViewClient extends WebViewClient {

    public final TAdInterstitialActivity activity;

    public AdWebViewClient(TAdInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Tracking is skipped while the activity has no adsDTO, so a page that finishes before the
        // ad data is set records nothing.
        if (activity.adsDTO != null) {
            AthenaTracker.trackWebMaterialLoad(activity.adsDTO, 5);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        AthenaTracker.trackWebMaterialLoad(activity.adsDTO, 4);
    }
}
