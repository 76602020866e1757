/*
 * Reports the outcome of the system add-to-home-screen prompt, adding os_pop_status to the base ad
 * bundle from AdEventLogger.buildBundle.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.AnalyticsEvent;

import android.os.Bundle;

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * 系统添加桌面快捷方式埋点
 **/
public final class SysHomescreenTracker implements Runnable {
    public final AdsDTO ads;
    public final int osPopStatus;

    public SysHomescreenTracker(AdsDTO adsDTO, int osPopStatus) {
        this.ads = adsDTO;
        this.osPopStatus = osPopStatus;
    }

    @Override public final void run() {
        Bundle buildBundle = AthenaTracker.AdEventLogger.buildBundle(this.ads);
        // When buildBundle returns null, no event is sent. The status is copied as given, with no
        // check or mapping.
        if (buildBundle != null) {
            buildBundle.putInt("os_pop_status", this.osPopStatus);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("miniapp_sys_add_homescreen", 8765);
            analyticsEvent.addParams(buildBundle);
            analyticsEvent.send();
        }
    }
}
