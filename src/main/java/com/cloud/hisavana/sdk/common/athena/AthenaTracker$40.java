/*
 * Reports that an offline ad request was made for a code seat, tagged with the trigger type as
 * request_type.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.AnalyticsEvent;

import android.os.Bundle;

/**
 * 离线广告请求埋点
 **/
class AthenaTracker$40 implements Runnable {
    final String val$codeSeatId;
    final int val$triggerType;

    public AthenaTracker$40(String codeSeatId, int triggerType) {

        this.val$codeSeatId = codeSeatId;
        this.val$triggerType = triggerType;
    }

    @Override
    public void run() {

        String codeSeatId = this.val$codeSeatId;
        int triggerType = this.val$triggerType;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("code_seat_id", codeSeatId);
        extra.putInt("request_type", triggerType);
        // Event type 1 marks the request itself; the error report under the same event name uses
        // 2.
        extra.putInt("s_track_event_type", 1);
        AnalyticsEvent event = new AnalyticsEvent("track_offline_request", 8765);
        event.addParams(extra);
        event.send();

    }
}
