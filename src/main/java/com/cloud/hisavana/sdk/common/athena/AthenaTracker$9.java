/*
 * Reports the return of a compressed ad request, with the request id, the app id and the error
 * code.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;
import config.AdSdkConfig;

import android.os.Bundle;

/**
 * 压缩广告返回
 **/
class AthenaTracker$9 implements Runnable {
    final String val$requestId;
    final int val$errorCode;

    public AthenaTracker$9(String requestId, int errorCode) {

        this.val$requestId = requestId;
        this.val$errorCode = errorCode;
    }

    @Override
    public void run() {

        // Values come from the constructor unchanged, and none is checked for null.
        String requestId = this.val$requestId;
        int errorCode = this.val$errorCode;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("request_id", requestId);
        extra.putString("app_id", AdSdkConfig.appId);
        extra.putInt("error_code", errorCode);
        extra.putString("error_code", String.valueOf(errorCode));
        EventReporter.report("ssp_ad_return_zip", 8765, extra);

    }
}
