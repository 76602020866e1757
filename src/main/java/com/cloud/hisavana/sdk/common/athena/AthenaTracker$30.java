/*
 * Reports which ad creatives were filtered out of a request, and why, as one ad_filter event. Each
 * of the two lists is joined into a comma-separated string, so the event holds one entry per list
 * rather than one per ad. Nothing is sent when either list is null.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;
import config.AdSdkConfig;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

/**
 * 过滤广告点数据
 **/
class AthenaTracker$30 implements Runnable {
    final String val$requestId;
    final String val$triggerId;
    final String val$codeSeatId;
    final List val$adFilterIds;
    final List val$adFilterReasons;
    final boolean val$isOffline;
    final int val$source;

    public AthenaTracker$30(String requestId, String triggerId, String codeSeatId, List adFilterIds,
            List adFilterReasons, boolean isOffline, int source) {

        this.val$requestId = requestId;
        this.val$triggerId = triggerId;
        this.val$codeSeatId = codeSeatId;
        this.val$adFilterIds = adFilterIds;
        this.val$adFilterReasons = adFilterReasons;
        this.val$isOffline = isOffline;
        this.val$source = source;
    }

    @Override
    public void run() {

        String requestId = this.val$requestId;
        String triggerId = this.val$triggerId;
        String codeSeatId = this.val$codeSeatId;
        List adFilterIds = this.val$adFilterIds;
        List adFilterReasons = this.val$adFilterReasons;
        boolean isOffline = this.val$isOffline;
        int source = this.val$source;

        // Empty lists still send the event, with empty strings in both joined fields.
        if (adFilterIds != null && adFilterReasons != null) {
            Bundle extra = AthenaTracker.createBundle(null);
            extra.putString("app_id", AdSdkConfig.appId);
            extra.putString("code_seat_id", codeSeatId);
            extra.putString("request_id", requestId);
            extra.putString("trigger_id", triggerId);
            // Each list is joined on its own, with no check that the two have the same length: [a,
            // b] with [r1, r2] gives "a,b" and "r1,r2".
            extra.putString("ad_creative_ids", TextUtils.join(",", adFilterIds));
            extra.putString("filter_reason", TextUtils.join(",", adFilterReasons));
            extra.putLong("event_ts", System.currentTimeMillis());
            // is_offline_ad is sent as 1 or 0.
            extra.putInt("is_offline_ad", isOffline ? 1 : 0);
            extra.putInt("source", source);
            EventReporter.report("ad_filter", 8765, extra);

        }
    }
}
