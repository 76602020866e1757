/*
 * Web content callbacks for the interstitial activity. A web error reports a show error with the
 * web material error code, the trigger id, the code seat id and a bundle holding the raw code and
 * the failing URL. It then closes the ad, even when tracking fails or adsDTO is null. A touch
 * stores local and raw coordinates on the activity and returns what onAdTouch gives for the root
 * view.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cloud.hisavana.sdk.AdsListener;
import com.cloud.hisavana.sdk.common.athena.SSPTrackingHelper;
import com.cloud.hisavana.sdk.common.constant.TaErrorCode;

public final class WebErrorListener implements AdsListener {
    public final TAdInterstitialActivity activity;

    public WebErrorListener(TAdInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWebError(@Nullable String s, int i) {
        try {
            if (activity.adsDTO != null) {
                String trackType = activity.adsDTO.getTriggerId();
                String codeSeatId = activity.adsDTO.getCodeSeatId();
                Bundle bundle = new Bundle();
                // The code is sent as a string, so -2 becomes "-2".
                bundle.putString("s_err_code", i + "");
                bundle.putString("error_url", s);
                SSPTrackingHelper.trackShowError(TaErrorCode.ERROR_SHOW_ADM_LOAD_WEB_MATERIAL_ERROR.getErrorCode(), trackType, codeSeatId, activity.adsDTO, bundle);
            }
        } catch (Throwable ignored) {
        }
        activity.closeAd();
    }

    @Override
    public int handleTouch(float x, float y, float rawX, float rawY) {
        // The coordinates are stored before onAdTouch runs, so it can read them from the activity.
        activity.touchX = x;
        activity.touchY = y;
        activity.rawTouchX = rawX;
        activity.rawTouchY = rawY;
        return activity.onAdTouch(activity.adRootView);
    }

}
