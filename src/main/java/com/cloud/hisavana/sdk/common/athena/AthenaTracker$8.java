/*
 * Reports that a compressed ad request was sent, carrying only the request id and the app id from
 * the global config.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.AnalyticsEvent;
import config.AdSdkConfig;

import android.os.Bundle;

/**
 * 压缩广告请求
 **/
class AthenaTracker$8 implements Runnable {
    final String val$requestId;

    public AthenaTracker$8(String requestId) {

        this.val$requestId = requestId;
    }

    @Override
    public void run() {

        String requestId = this.val$requestId;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("request_id", requestId);
        extra.putString("app_id", AdSdkConfig.appId);
        // The bundle is attached to an AnalyticsEvent and sent through it, rather than through
        // EventReporter.
        AnalyticsEvent event = new AnalyticsEvent("ssp_ad_request_zip", 8765);
        event.addParams(extra);
        event.send();

    }
}
