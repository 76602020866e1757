/*
 * Listens to one ad's lifecycle callbacks, logs each one, and sends analytics events tagged with
 * the channel, ad id, slot and ad type it was built with. Of the SDK overrides, load, error and
 * reward send events, while click, close, show and show-error only log. The overloads that take an
 * area or a slot id send the show, click and close events. A show stamps showTime and increments a
 * persisted show counter, and a later close reports the milliseconds since that stamp, so a show
 * should precede its close.
 */
package com.tools.transsion.ad_business.base;

import analytics.Analytics;

import androidx.annotation.Nullable;

import com.tornetra.common.bean.TAdErrorCode;
import com.tornetra.common.bean.TAdNativeInfo;
import com.tornetra.common.interfacz.TAdListener;
import com.cylerex.common.ToolLog;
import com.tools.transsion.ad_business.util.SharePreferenceUtil;

public class TStatusSaverADListener extends TAdListener {
    private String scenceid;
    private String ad_id;
    private String idType;
    /**
     * type and scenes stay empty unless the six-argument constructor or the setters fill them.
     * They are sent only with ad_request_result events.
     */
    private String type = "";
    private String scenes = "";
    /**
     * Reported as channel_id. The three-argument constructor keeps this default.
     */
    private String mFlavor = "googleplay";
    /**
     * Set by the show overloads and read by the close overloads. While it is still -1, a close
     * reports the current clock plus one millisecond as the time.
     */
    private long showTime = -1;

    public TStatusSaverADListener(String scenceid, String ad_id, String idType) {
        this.scenceid = scenceid;
        this.ad_id = ad_id;
        this.idType = idType;
    }
    public TStatusSaverADListener(String scenceid, String ad_id, String idType,String type,String scenes,String mFlavor) {
        this.scenceid = scenceid;
        this.ad_id = ad_id;
        this.idType = idType;
        this.type = type;
        this.scenes = scenes;
        this.mFlavor = mFlavor;
    }

    /**
     * Affects only ad_request_result events tracked after this call.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setScenes(String scenes) {
        this.scenes = scenes;
    }

    @Override
    public void onClicked(int adSource) {
        ToolLog.debug("TStatusSaverAD", "onClicked  " + "," + "scenceid:" + scenceid + ",ad_id:" + ad_id + ",idType:" + idType);
    }

    @Override
    public void onClosed(int adSource) {
        ToolLog.debug("TStatusSaverAD", "onClosed  " + "," + "scenceid:" + scenceid + ",ad_id:" + ad_id + ",idType:" + idType);
    }

    @Override
    public void onError(@Nullable TAdErrorCode errorCode) {
        ToolLog.debug("TStatusSaverAD", "onError : " + errorCode + "," + "scenceid:" + scenceid + ",slotId:" + ad_id + ",idType:" + idType);
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
        //上游渠道
        tracker.putString(mFlavor, "channel_id");
        tracker.putString(ad_id, "ad_id");
        tracker.putString(scenceid, "slot_id");
        tracker.putString(idType, "ad_type");
        tracker.putString("false", "result");
        // A null error code still sends the event, just without a reason field.
        if (errorCode != null) {
            tracker.putString(errorCode.getErrorCode()+"", "reason");
        }
        tracker.putString(type, "type");
        tracker.putString(scenes, "scenes");
        tracker.track("ad_request_result");


    }

    @Override
    public void onLoad() {
        super.onLoad();
        ToolLog.debug("TStatusSaverAD", "onLoad  " + "," + "scenceid:" + scenceid + ",ad_id:" + ad_id + ",idType:" + idType);
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
        //上游渠道
        tracker.putString(mFlavor, "channel_id");
        tracker.putString(ad_id, "ad_id");
        tracker.putString(scenceid, "slot_id");
        tracker.putString(idType, "ad_type");
        // Carries the same fields as onError but with result "true" and no reason, so both
        // outcomes share one event name.
        tracker.putString("true", "result");
        tracker.putString(type, "type");
        tracker.putString(scenes, "scenes");
        tracker.track("ad_request_result");
    }

    @Override
    public void onRewarded() {
        super.onRewarded();
        ToolLog.debug("TStatusSaverAD", "onRewarded" + "," + "scenceid:" + scenceid + ",slotId:" + ad_id + ",idType:" + idType);
        // Unlike the request-result events, this event carries no type or scenes.
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
        //上游渠道
        tracker.putString(mFlavor, "channel_id");
        tracker.putString(ad_id, "ad_id");
        tracker.putString(scenceid, "slot_id");
        tracker.putString(idType, "ad_type");
        tracker.track("ad_rewarded");
    }

    @Override
    public void onShow(int adSource) {
        ToolLog.debug("TStatusSaverAD", "onShow  " + "," + "scenceid:" + scenceid + ",ad_id:" + ad_id + ",idType:" + idType);
    }

    @Override
    public void onShowError(@Nullable TAdErrorCode errorCode) {
        // Only logs; no analytics event is sent for a failed show.
        super.onShowError(errorCode);
        ToolLog.debug("TStatusSaverAD", "onShowError  " + errorCode + "," + "scenceid:" + scenceid + ",ad_id:" + ad_id + ",idType:" + idType);
    }

    public void onClicked(int adSource, String area) {
        ToolLog.debug("TStatusSaverAD", "onClicked  " + "," + "scenceid:" + scenceid + ",ad_id:" + ad_id + ",idType:" + idType);
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
        //上游渠道
        tracker.putString(mFlavor, "channel_id");
        tracker.putString(ad_id, "ad_id");
        tracker.putString(scenceid, "slot_id");
        tracker.putString(idType, "ad_type");
        // The area comes from the caller and is not stored, so each click can name a different
        // spot.
        tracker.putString(area, "area");
        tracker.putInt(adSource, "ad_source");
        tracker.track("fv_ad_click");

    }

    public void onClosed(int adSource, String area) {
        ToolLog.debug("TStatusSaverAD", "onClosed" + "," + "scenceid:" + scenceid + ",slotId:" + ad_id + ",idType:" + idType);
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
        //上游渠道
        tracker.putString(mFlavor, "channel_id");
        tracker.putString(ad_id, "ad_id");
        tracker.putString(scenceid, "slot_id");
        tracker.putString(idType, "ad_type");
        tracker.putString(area, "area");
        tracker.putInt(adSource, "ad_source");
        // Measures from the most recent show on this listener, so a listener reused across ads
        // reports time since its last show.
        tracker.putLong(System.currentTimeMillis() - showTime, "time");
        tracker.track("ad_close");

    }

    public void onShow(int adSource, String area) {
        ToolLog.debug("TStatusSaverAD", "onShow  " + "," + "scenceid:" + scenceid + ",ad_id:" + ad_id + ",idType:" + idType);
        // Reads, increments and writes back a global show count in the "ad_config_sp_name"
        // preferences; a stored 4 becomes 5. It goes through BaseAdApplication.instance, so that
        // Application's onCreate must have run first. The result of getParam is cast to int, so
        // the stored value must be an integer.
        int num = (int) SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "user_ad_show_count", 0);
        num += 1;
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "user_ad_show_count", num);
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
        //上游渠道
        tracker.putString(mFlavor, "channel_id");
        tracker.putString(ad_id, "ad_id");
        tracker.putString(scenceid, "slot_id");
        tracker.putString(idType, "ad_type");
        tracker.putString(area, "area");
        tracker.putInt(adSource, "ad_source");
        tracker.track("ad_show_suc");
        // Stamped after the event is sent, so the matching close measures from here.
        showTime = System.currentTimeMillis();

    }

    public void onClicked(int adSource, String area, String slotId) {
        // This overload and the two below report the passed slotId as slot_id, in place of the
        // scenceid given at construction.
        ToolLog.debug("TStatusSaverAD", "onClicked  ,scenceid:" + slotId + ",ad_id:" + ad_id + ",idType:" + idType);
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
        //上游渠道
        tracker.putString(mFlavor, "channel_id");
        tracker.putString(ad_id, "ad_id");
        tracker.putString(slotId, "slot_id");
        tracker.putString(idType, "ad_type");
        tracker.putString(area, "area");
        tracker.putInt(adSource, "ad_source");
        tracker.track("fv_ad_click");
    }

    public void onClosed(@Nullable TAdNativeInfo info, String slotId) {
        ToolLog.debug("TStatusSaverAD", "onClosed,scenceid:" + slotId + ",slotId:" + ad_id + ",idType:" + idType);
        // Without native info there is no ad source, so the close is only logged and nothing is
        // tracked.
        if (info != null) {
            Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
            //上游渠道
            tracker.putString(mFlavor, "channel_id");
            tracker.putString(ad_id, "ad_id");
            tracker.putString(slotId, "slot_id");
            tracker.putString(idType, "ad_type");
            tracker.putInt(info.getAdSource(), "ad_source");
            tracker.putLong(System.currentTimeMillis() - showTime, "time");
            tracker.track("ad_close");
        }
    }

    /**
     * Behaves like onShow(int, String), including the counter and the timestamp, except that
     * slot_id comes from the argument.
     */
    public void onShow(int adSource, String area, String slotId) {
        ToolLog.debug("TStatusSaverAD", "onShow  ,scenceid:" + slotId + ",ad_id:" + ad_id + ",idType:" + idType);
        int num = (int) SharePreferenceUtil.getParam(BaseAdApplication.instance, "ad_config_sp_name", "user_ad_show_count", 0);
        num += 1;
        SharePreferenceUtil.setParam(BaseAdApplication.instance, "ad_config_sp_name", "user_ad_show_count", num);
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.newBuilder();
        //上游渠道
        tracker.putString(mFlavor, "channel_id");
        tracker.putString(ad_id, "ad_id");
        tracker.putString(slotId, "slot_id");
        tracker.putString(idType, "ad_type");
        tracker.putString(area, "area");
        tracker.putInt(adSource, "ad_source");
        tracker.track("ad_show_suc");
        showTime = System.currentTimeMillis();
    }
}
