/*
 * Popup callback for the interstitial download prompt. A click clears the ad's click-tracking
 * flag, passes the view to performDownloadClick and then closes the ad. A dismiss runs the
 * activity's legacy dismiss handling only on Android 10 (API 29) and below.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.os.Build;
import android.view.View;

import androidx.annotation.Nullable;

import com.cloud.sdk.commonutil.util.HSToastUtil;

import config.AdSdkConfig;
import app.popup.AdPopupWindow;

public final class DownloadClickListener implements AdPopupWindow.PopupActionCallback {

    public final TAdInterstitialActivity activity;
    /**
     * The only constructor sets this to false, so performDownloadClick always receives false.
     */
    public final boolean skipVerify;


    public DownloadClickListener(TAdInterstitialActivity activity) {
        this.activity = activity;
        this.skipVerify = false;
    }

    @Override
    public void onDismiss() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                activity.handleLegacyDismiss();
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onClick(@Nullable View view) {
        // The toast is shown only when the config flag is on; the download click runs either way.
        if (AdSdkConfig.downloadInPalmStore) {
            HSToastUtil.showToast("Download in progress in Palm Store.");
        }
        if (activity.adsDTO != null) {
            activity.adsDTO.setAdClickTracking(false);
        }
        activity.performDownloadClick(view, skipVerify);
        activity.closeAd();
    }
}
