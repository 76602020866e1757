/*
 * Reports ad container events for opening, showing and clicking. run gathers ids from the ad and
 * its impression request, and adds platform and error code only when they are non-null. It then
 * picks the event name from the action code. Nothing is sent when the ad or its impression request
 * is null, or when the action is not 0, 1 or 2.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;
import config.AdSdkConfig;

import android.os.Bundle;

import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * 广告容器打开、展示、点击相关
 */
public final class ContainerEventTracker implements Runnable {
    public final int containerAction;
    public final Integer errorCode;
    public final Integer platform;
    public final AdsDTO ads;

    public ContainerEventTracker(int containerAction, Integer platform, Integer errorCode, AdsDTO adsDTO) {
        this.containerAction = containerAction;
        this.platform = platform;
        this.errorCode = errorCode;
        this.ads = adsDTO;
    }

    @Override public final void run() {
        String eventName;
        AdsDTO adsDTO = this.ads;
        if (adsDTO != null && adsDTO.getImpBeanRequest() != null) {
            AdxImpBean impBeanRequest = adsDTO.getImpBeanRequest();
            Bundle createBundle = AthenaTracker.createBundle(null);
            createBundle.putString("app_id", AdSdkConfig.appId);
            // Here the code seat id comes from the ad itself, not from the impression request's
            // pmid as in the other trackers.
            createBundle.putString("code_seat_id", adsDTO.getCodeSeatId());
            createBundle.putString("ad_creative_id", adsDTO.getAdCreativeId());
            createBundle.putString("request_id", impBeanRequest.requestId);
            createBundle.putString("show_id", adsDTO.getUuid());
            createBundle.putString("trigger_id", impBeanRequest.triggerId);
            Integer platform = this.platform;
            // Optional fields are left out when null instead of being sent as defaults.
            if (platform != null) {
                createBundle.putInt("platform", platform);
            }
            Integer errorCode = this.errorCode;
            if (errorCode != null) {
                createBundle.putString("error_code", String.valueOf(errorCode));
            }
            createBundle.putLong("event_ts", System.currentTimeMillis());
            int action = this.containerAction;
            // 0 maps to ssp_container_open, 1 to ssp_container_show and 2 to ssp_container_click;
            // an action of 3 gives a null name, and the built bundle is dropped.
            if (action == 0) {
                eventName = "ssp_container_open";
            } else if (action == 1) {
                eventName = "ssp_container_show";
            } else {
                eventName = action == 2 ? "ssp_container_click" : null;
            }
            if (eventName != null) {
                EventReporter.report(eventName, 8765, createBundle);
            }
        }
    }
}
