/*
 * Reports a request for ps material together with its gp link, and records the request time on the
 * ad itself. run needs both the ad and its impression request; without them it sends nothing and
 * leaves the ad untouched.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;
import config.AdSdkConfig;

import android.os.Bundle;

import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * 请求 ps 素材埋点，带 gp 链接
 **/
class AthenaTracker$16 implements Runnable {
    final AdsDTO val$info;
    final String val$gplink;

    public AthenaTracker$16(AdsDTO info, String gplink) {

        this.val$info = info;
        this.val$gplink = gplink;
    }

    @Override
    public void run() {

        AdxImpBean adxImpBean = null;
        AdsDTO info = this.val$info;
        String gplink = this.val$gplink;

        final Bundle extra = AthenaTracker.createBundle(null);
        // adxImpBean is non-null only when info is non-null too, so the info calls below never
        // meet a null ad.
        adxImpBean = info != null && info.getImpBeanRequest() != null ? info.getImpBeanRequest() : adxImpBean;
        if (adxImpBean != null) {
            extra.putString("gplink", gplink);
            extra.putString("request_id", adxImpBean.requestId);
            // The time is written into the ad and then read back, so request_ts equals the value
            // that later code reads from the same ad.
            info.setRequestPsTs(System.currentTimeMillis());
            extra.putLong("request_ts", info.getRequestPsTs());
            extra.putString("app_id", AdSdkConfig.appId);
            extra.putString("code_seat_id", adxImpBean.pmid);
            extra.putString("game_name", adxImpBean.gameName);
            extra.putString("game_scene", adxImpBean.gameScene);
            extra.putString("ext_info", adxImpBean.getExtInfoJson());
            EventReporter.report("ad_ssp_request_ps_material", 8765, extra);

        }
    }
}
