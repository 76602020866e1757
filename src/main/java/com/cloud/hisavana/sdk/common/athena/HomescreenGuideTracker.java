/*
 * Reports how the add-to-home-screen guide popup was handled, using the base bundle that
 * AdEventLogger.buildBundle makes for the ad.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.AnalyticsEvent;

import android.os.Bundle;

import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * 添加桌面快捷方式引导埋点
 **/
public final class HomescreenGuideTracker implements Runnable {
    public final AdsDTO ads;
    public final int popStatus;

    public HomescreenGuideTracker(AdsDTO adsDTO, int popStatus) {
        this.ads = adsDTO;
        this.popStatus = popStatus;
    }

    @Override public final void run() {
        Bundle buildBundle = AthenaTracker.AdEventLogger.buildBundle(this.ads);
        // A null bundle from buildBundle means no event is sent.
        if (buildBundle != null) {
            int popStatus = this.popStatus;
            buildBundle.putInt("pop_status", popStatus);
            // is_skip is derived from the status: pop status 4 gives 1, and any other value, such
            // as 3, gives 0.
            buildBundle.putInt("is_skip", popStatus == 4 ? 1 : 0);
            AnalyticsEvent analyticsEvent = new AnalyticsEvent("miniapp_add_homescreen_guide", 8765);
            analyticsEvent.addParams(buildBundle);
            analyticsEvent.send();
        }
    }
}
