/*
 * Reports that an ad was closed, with its request, placement, creative, display and size details.
 * Nothing is sent unless the ad and its impression request are both present. The close type is
 * optional. Every other field is read from the ad and its impression request at the moment run
 * executes.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;
import config.AdSdkConfig;

import android.os.Bundle;

import com.cloud.hisavana.sdk.data.bean.request.AdxImpBean;
import com.cloud.hisavana.sdk.data.bean.response.AdsDTO;

/**
 * 关闭广告埋点
 **/
class AthenaTracker$23 implements Runnable {
    final AdsDTO val$info;
    final Integer val$closeType;

    public AthenaTracker$23(AdsDTO info, Integer closeType) {

        this.val$info = info;
        this.val$closeType = closeType;
    }

    @Override
    public void run() {

        AdxImpBean adxImpBean = null;
        AdsDTO info = this.val$info;
        Integer closeType = this.val$closeType;

        if (info != null) {
            adxImpBean = info.getImpBeanRequest() != null ? info.getImpBeanRequest() : adxImpBean;
            if (adxImpBean != null) {
                Bundle extra = AthenaTracker.createBundle(null);
                extra.putString("request_id", adxImpBean.requestId);
                extra.putInt("request_type", adxImpBean.requestType);
                // The offline flag is sent as an int: 1 for an offline ad, 0 otherwise.
                extra.putInt("is_offline_ad", info.isOfflineAd() ? 1 : 0);
                extra.putLong("event_ts", System.currentTimeMillis());
                extra.putString("app_id", AdSdkConfig.appId);
                extra.putString("code_seat_id", adxImpBean.pmid);
                extra.putInt("code_seat_type", info.getCodeSeatType());
                extra.putInt("cache_time", info.getCacheTime());
                extra.putString("id", info.getId().toString());
                extra.putString("advertiser_id", info.getAdvertiserId());
                extra.putString("plan_id", info.getPlanId());
                extra.putString("ad_group_id", info.getAdGroupId());
                extra.putString("ad_creative_id", info.getAdCreativeId());
                // show_times and show_duration are stored with putLong, so readers must fetch them
                // as longs.
                extra.putLong("show_times", info.getShowNum().intValue());
                extra.putLong("show_duration", info.getActualShowTime());
                extra.putString("show_area", info.getShowArea());
                extra.putString("game_name", adxImpBean.gameName);
                extra.putString("game_scene", adxImpBean.gameScene);
                extra.putString("ext_info", adxImpBean.getExtInfoJson());
                extra.putInt("slot_height", info.getViewHeight());
                extra.putInt("slot_width", info.getViewWidth());
                extra.putInt("material_type", info.getMaterialType());

                // A null close type leaves the close_type key out instead of sending a default, so
                // consumers must treat the key as optional.
                if (closeType != null) {
                    extra.putInt("close_type", closeType);
                }

                // Close delay and end card type are sent whether or not a close type was given.
                extra.putInt("close_delay_time", info.getCloseDelayTime());
                extra.putInt("endcard", info.getEndCardType());
                EventReporter.report("ad_ssp_close_ad", 8765, extra);

            }
        }
    }
}
