/*
 * Reports a failed offline ad request for a code seat. It uses the same track_offline_request
 * event name as the request report, but with s_track_event_type 2.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;

import android.os.Bundle;

/**
 * 离线广告请求异常上报
 **/
class AthenaTracker$41 implements Runnable {
    final String val$codeSeatId;
    final int val$triggerType;
    final int val$errorCode;

    public AthenaTracker$41(String codeSeatId, int triggerType, int errorCode) {

        this.val$codeSeatId = codeSeatId;
        this.val$triggerType = triggerType;
        this.val$errorCode = errorCode;
    }

    @Override
    public void run() {

        String codeSeatId = this.val$codeSeatId;
        int triggerType = this.val$triggerType;
        int errorCode = this.val$errorCode;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("code_seat_id", codeSeatId);
        extra.putInt("request_type", triggerType);
        // The error code is sent as a decimal string rather than an int, so 3 becomes "3".
        extra.putString("error_code", String.valueOf(errorCode));
        extra.putInt("s_track_event_type", 2);
        EventReporter.report("track_offline_request", 8765, extra);

    }
}
