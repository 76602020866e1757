/*
 * Reports that a fallback ad was returned for a request, sending the request id, the app id and
 * the error code.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;
import config.AdSdkConfig;

import android.os.Bundle;

/**
 * 兜底广告返回
 **/
class AthenaTracker$7 implements Runnable {
    final String val$requestId;
    final int val$errorCode;

    public AthenaTracker$7(String requestId, int errorCode) {

        this.val$requestId = requestId;
        this.val$errorCode = errorCode;
    }

    @Override
    public void run() {

        String requestId = this.val$requestId;
        int errorCode = this.val$errorCode;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("request_id", requestId);
        // app_id is read from the global config when run executes, not when the task is built.
        extra.putString("app_id", AdSdkConfig.appId);
        extra.putString("error_code", String.valueOf(errorCode));
        EventReporter.report("ssp_ad_return_default", 8765, extra);

    }
}
