/*
 * Reports a js bridge trigger along with the SDK version. It also reports whether a fixed store
 * package is installed, which it looks up at run time through the application context.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;
import app.util.PackageUtils;
import version.SdkVersion;

import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.cloud.sdk.commonutil.util.AppContextHolder;

/**
 * js bridge 触发时的埋点上报
 **/
class AthenaTracker$33 implements Runnable {
    final String val$jsTriggerId;
    final String val$showId;
    final boolean val$isOfflineAd;

    public AthenaTracker$33(String jsTriggerId, String showId, boolean isOfflineAd) {

        this.val$jsTriggerId = jsTriggerId;
        this.val$showId = showId;
        this.val$isOfflineAd = isOfflineAd;
    }

    @Override
    public void run() {

        String jsTriggerId = this.val$jsTriggerId;
        String showId = this.val$showId;
        boolean isOfflineAd = this.val$isOfflineAd;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("js_trigger_id", jsTriggerId);
        extra.putString("show_id", showId);
        extra.putLong("event_ts", System.currentTimeMillis());
        extra.putString("sspsdk_version", SdkVersion.getVersion());
        // A null package info is reported as not installed, with is_install_ps 0 and a null
        // ps_version; otherwise the installed versionName is sent.
        PackageInfo psPackageInfo = PackageUtils.getPackageInfo(AppContextHolder.getContext(), "com.transsnet.store");
        extra.putInt("is_install_ps", psPackageInfo == null ? 0 : 1);
        extra.putString("ps_version", psPackageInfo != null ? psPackageInfo.versionName : null);
        // The offline flag is encoded as 1 or 0.
        extra.putInt("is_offline_ad", isOfflineAd ? 1 : 0);
        EventReporter.report("js_bridge_trigger", 8765, extra);

    }
}
