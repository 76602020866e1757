/*
 * Sends one adm_render_process analytics event for an ad. The constructor captures the ad, its
 * render status and an error code. run reads the trigger, request and code seat ids from the ad's
 * impression request and sends them with the captured values. Nothing is sent when the ad or its
 * impression request is null.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.AnalyticsEvent;

import android.os.Bundle;

import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * adm 渲染流程埋点
 */
public final class AdmRenderTracker implements Runnable {
    public final AdsDTO ads;
    public final int admRenderStatus;
    public final int errorCode;

    public AdmRenderTracker(AdsDTO adsDTO, int admRenderStatus, int errorCode) {
        this.ads = adsDTO;
        this.admRenderStatus = admRenderStatus;
        this.errorCode = errorCode;
    }

    @Override public final void run() {
        AdsDTO adsDTO = this.ads;
        // Both checks guard the impression-request fields read below, so a missing request means
        // no event at all.
        if (adsDTO != null && adsDTO.getImpBeanRequest() != null) {
            Bundle createBundle = AthenaTracker.createBundle(null);
            AdxImpBean impBeanRequest = adsDTO.getImpBeanRequest();
            createBundle.putString("trigger_id", impBeanRequest.triggerId);
            createBundle.putString("request_id", impBeanRequest.requestId);
            createBundle.putString("code_seat_id", impBeanRequest.pmid);
            createBundle.putString("ad_creative_id", adsDTO.getAdCreativeId());
            createBundle.putString("show_id", adsDTO.getUuid());
            createBundle.putInt("adm_render_status", this.admRenderStatus);
            createBundle.putInt("error_code", this.errorCode);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("adm_render_process", 8765);
            analyticsEvent.addParams(createBundle);
            analyticsEvent.send();
        }
    }
}
