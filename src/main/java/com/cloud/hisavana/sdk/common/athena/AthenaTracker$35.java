/*
 * Reports a web page state change for one web view id, sending the page URL, the target URL and
 * the status as strings in a webPageState event.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;

import android.os.Bundle;

/**
 * 网页状态埋点
 **/
class AthenaTracker$35 implements Runnable {
    final String val$webId;
    final String val$url;
    final String val$pageStatus;
    final String val$targetUrl;

    /**
     * The constructor takes targetUrl before pageStatus, so callers that pass them in field order
     * would swap the two values.
     */
    public AthenaTracker$35(String webId, String url, String targetUrl, String pageStatus) {

        this.val$webId = webId;
        this.val$url = url;
        this.val$targetUrl = targetUrl;
        this.val$pageStatus = pageStatus;
    }

    @Override
    public void run() {

        String webId = this.val$webId;
        String url = this.val$url;
        String targetUrl = this.val$targetUrl;
        String pageStatus = this.val$pageStatus;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("webId", webId);
        extra.putString("url", url);
        extra.putString("targetUrl", targetUrl);
        extra.putString("pageStatus", pageStatus);
        EventReporter.report("webPageState", 1814, extra);

    }
}
