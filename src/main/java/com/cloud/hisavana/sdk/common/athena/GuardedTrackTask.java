/*
 * Forwards an ad event report to AdEventLogger.reportWithBundle and discards any Throwable it
 * throws, so a failing report cannot escape run.
 */
package com.cloud.hisavana.sdk.common.athena;

import android.os.Bundle;

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * 捕获所有异常的埋点上报
 **/
public final class GuardedTrackTask implements Runnable {
    public final Integer errorCode;

    public final String requestId;
    public final String codeSeatId;
    public final AdsDTO ads;
    public final Bundle bundle;

    public GuardedTrackTask(Integer errorCode, String requestId, String codeSeatId, AdsDTO adsDTO, Bundle bundle) {
        this.errorCode = errorCode;
        this.requestId = requestId;
        this.codeSeatId = codeSeatId;
        this.ads = adsDTO;
        this.bundle = bundle;
    }

    @Override public final void run() {
        Integer errorCode = this.errorCode;
        String requestId = this.requestId;
        String codeSeatId = this.codeSeatId;
        AdsDTO adsDTO = this.ads;
        Bundle bundle = this.bundle;
        try {
            // String.valueOf on a null Integer yields the text "null", which is what the logger
            // then receives as the error code.
            AthenaTracker.AdEventLogger.reportWithBundle(String.valueOf(errorCode), requestId, codeSeatId, adsDTO, bundle);
        } catch (Throwable ignored) {
        }
    }
}
