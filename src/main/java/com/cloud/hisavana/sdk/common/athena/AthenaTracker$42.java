/*
 * Reports a JavaScript warning raised on a landing page as an agent_page_js_warning event,
 * identified by code seat and request id.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.AnalyticsEvent;

import android.os.Bundle;

/**
 * 落地页 js 告警
 **/
class AthenaTracker$42 implements Runnable {
    final String val$codeSeatId;
    final String val$requestId;
    final int val$errorCode;

    /**
     * All three values are stored as given, and none is checked for null before it is sent.
     */
    public AthenaTracker$42(String codeSeatId, String requestId, int errorCode) {

        this.val$codeSeatId = codeSeatId;
        this.val$requestId = requestId;
        this.val$errorCode = errorCode;
    }

    @Override
    public void run() {

        String codeSeatId = this.val$codeSeatId;
        String requestId = this.val$requestId;
        int errorCode = this.val$errorCode;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("code_seat_id", codeSeatId);
        extra.putString("request_id", requestId);
        // The error code goes out as its decimal string, so consumers must read error_code as text
        // here.
        extra.putString("error_code", String.valueOf(errorCode));
        AnalyticsEvent event = new AnalyticsEvent("agent_page_js_warning", 8765);
        event.addParams(extra);
        event.send();

    }
}
