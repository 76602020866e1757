/*
 * Sends the result of a tracking-link report, for either a first attempt or a retry of a saved
 * tracking record. run takes its ids from the live ad when one is given, and from the disk record
 * otherwise, and marks which one with retry_status. It adds failure details only when the error
 * code is 300 or above. The same bundle goes first to SSPTrackingHelper.report and then to an
 * adx_track_result analytics event. Nothing is sent when both the ad and the disk record are null.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.AnalyticsEvent;

import android.os.Bundle;
import android.text.TextUtils;

import com.cloud.hisavana.sdk.common.bean.DiskTrackingBean;
import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * 追踪链接上报结果埋点，含重试上报
 */
public final class AdxTrackResultTracker implements Runnable {
    public final AdsDTO ads;
    public final DiskTrackingBean diskTrackingBean;
    public final int errorCode;
    public final String responseInfo;
    public final Throwable throwable;
    public final String trackUrl;

    public AdxTrackResultTracker(AdsDTO adsDTO, DiskTrackingBean diskTrackingBean, String trackUrl, int errorCode, String responseInfo, Throwable throwable) {
        this.ads = adsDTO;
        this.diskTrackingBean = diskTrackingBean;
        this.trackUrl = trackUrl;
        this.errorCode = errorCode;
        this.responseInfo = responseInfo;
        this.throwable = throwable;
    }

    @Override public final void run() {
        String packageName;
        AdsDTO adsDTO = this.ads;
        DiskTrackingBean diskTrackingBean = this.diskTrackingBean;
        // The ad takes precedence: when both are set, the disk record is ignored.
        if (adsDTO != null || diskTrackingBean != null) {
            Bundle createBundle = AthenaTracker.createBundle(null);
            boolean failed = true;
            if (adsDTO != null) {
                AdxImpBean impBeanRequest = adsDTO.getImpBeanRequest();
                if (impBeanRequest != null) {
                    createBundle.putString("trigger_id", impBeanRequest.triggerId);
                    createBundle.putString("request_id", impBeanRequest.requestId);
                    createBundle.putString("code_seat_id", impBeanRequest.pmid);
                }
                createBundle.putString("ad_creative_id", adsDTO.getAdCreativeId());
                createBundle.putString("show_id", adsDTO.getUuid());
                createBundle.putString("advertiser_id", adsDTO.getAdvertiserId());
                // An empty or null package name falls back to the ps package name, so the field is
                // filled from whichever name the ad carries.
                if (TextUtils.isEmpty(adsDTO.getPackageName())) {
                    packageName = adsDTO.getPsPackageName();
                } else {
                    packageName = adsDTO.getPackageName();
                }
                createBundle.putString("package_name", packageName);
                // A live ad counts as a first attempt, so retry_status and retry_num are both 0.
                createBundle.putInt("retry_status", 0);
                createBundle.putInt("retry_num", 0);
            } else {
                createBundle.putString("trigger_id", diskTrackingBean.getTriggerId());
                createBundle.putString("request_id", diskTrackingBean.getRequestId());
                createBundle.putString("code_seat_id", diskTrackingBean.getCodeSeatId());
                createBundle.putString("ad_creative_id", diskTrackingBean.getAdCreativeId());
                createBundle.putString("show_id", diskTrackingBean.getShowId());
                createBundle.putString("advertiser_id", diskTrackingBean.getAdvertiserId());
                createBundle.putString("package_name", diskTrackingBean.getPackageName());
                createBundle.putInt("retry_status", 1);
                // Counts this attempt on top of the stored retries: a record with 2 earlier
                // retries reports retry_num 3.
                createBundle.putInt("retry_num", diskTrackingBean.getRetryTimes().intValue() + 1);
            }
            createBundle.putInt("error_code", this.errorCode);
            // Codes below 300, such as 200 or 204, count as success; 404 or 500 leave failed true
            // and add the details below.
            if (this.errorCode < 300) {
                failed = false;
            }
            if (failed) {
                Throwable throwable = this.throwable;
                String value = "";
                // Without a throwable, exception_name is still sent, as an empty string.
                if (throwable != null) {
                    value = throwable.getClass().getName();
                }
                createBundle.putString("exception_name", value);
                if (this.responseInfo != null) {
                    // Caps the response text at 200 characters: a 350-character body is cut to its
                    // first 200, shorter text is sent whole, and a null one leaves the key out.
                    if (this.responseInfo.length() > 200) {
                        value = this.responseInfo.substring(0, 200);
                    } else {
                        value = this.responseInfo;
                    }
                    createBundle.putString("response_info", value);
                }
                createBundle.putString("track_url", this.trackUrl);
            }
            // Both reports share this bundle, so every key added above reaches both.
            SSPTrackingHelper.report(createBundle, "ssp_cliclk_link_tracking");
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("adx_track_result", 8765);
            analyticsEvent.addParams(createBundle);
            analyticsEvent.send();
        }
    }
}
