/*
 * Holds the parameters of one ad request as a snapshot copied field by field from a Builder. The
 * Builder supplies defaults and can take values from a server ResponseInfo before the request is
 * made. Most fields are final once constructed, while seatConfig, userAgent and retryCount stay
 * writable so later steps can fill or change them. The constructor stamps the creation time, so it
 * marks when the request object was built, not when the builder was.
 */
package com.cloud.hisavana.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.cloud.hisavana.sdk.data.bean.response.ConfigCodeSeatDTO;
import com.cloud.sdk.commonutil.util.DeviceUtil;

import config.MediaInfo;
import config.ResponseInfo;

public final class AdRequest {
	
    /**
     * Null until assigned after construction; read it through seatConfigOrDefault to avoid
     * handling null.
     */
    public ConfigCodeSeatDTO seatConfig;
    public final String unitId;
    public final boolean isBanner;
    public final int width;
    public final boolean height;
    public final int adCount;
    public final boolean isAutoPlay;
    public final int timeout;
    public final MediaInfo mediaInfo;
    public final boolean isCached;
    public final boolean isRewarded;
    public final boolean isMuted;
    public final boolean isSkippable;
    public final int skipTime;
    public String userAgent;
    public final String requestTag;
    public final String requestId;
    public final int adFormat;
    public final long createdAt;
    /**
     * Starts at 0 because the constructor never sets it.
     */
    public int retryCount;

    public AdRequest(Builder builder) {
    	this.unitId = builder.unitId;
    	this.isBanner = builder.isBanner;
    	this.width = builder.width;
    	this.height = builder.height;
    	this.adCount = builder.adCount;
    	this.isAutoPlay = builder.isAutoPlay;
    	this.timeout = builder.timeout;
    	this.mediaInfo = builder.mediaInfo;
    	this.isCached = builder.isCached;
    	this.isRewarded = builder.isRewarded;
    	this.isMuted = builder.isMuted;
    	this.isSkippable = builder.isSkippable;
    	this.skipTime = builder.skipTime;
    	this.userAgent = builder.userAgent;
    	this.requestTag = builder.requestTag;
    	this.requestId = builder.requestId;
    	this.adFormat = builder.adFormat;
    	this.createdAt = System.currentTimeMillis();
    }

    /**
     * Returns the assigned seat config, or a fresh empty ConfigCodeSeatDTO when none is set. The
     * fresh object is not stored, so each call makes a new one and changes to it are lost.
     */
    @NonNull
    public final ConfigCodeSeatDTO seatConfigOrDefault() {
        ConfigCodeSeatDTO config = this.seatConfig;
        return config != null ? config : new ConfigCodeSeatDTO();
    }

    public static final class Builder {
    	
        public String unitId;
        public boolean isBanner;
        public int width;
        public boolean height;
        public int adCount;
        public boolean isAutoPlay;
        public int timeout;
        public MediaInfo mediaInfo;
        public boolean isCached;
        public boolean isRewarded;
        public boolean isMuted;
        public boolean isSkippable;
        public int skipTime;
        public String userAgent;
        public String requestTag;
        public String requestId;
        public final int adFormat;

        /**
         * Defaults are one ad, nothing cached, rewarded, muted or skippable, skip time 1, the
         * device user agent, a newly generated request tag and an empty MediaInfo. adFormat is
         * final here, so every request built carries 45000.
         */
        public Builder() {
            adCount = 1;
            isCached = false;
            isRewarded = false;
            isMuted = false;
            isSkippable = false;
            userAgent = DeviceUtil.getUserAgent();
            adFormat = 45000;
            requestTag = IdGenerator.generateId();
            skipTime = 1;
            mediaInfo = new MediaInfo(null, null, null);
        }

        /**
         * Merges a server response into the builder; a null response changes nothing.
         */
        public final void applyResponse(ResponseInfo response) {
            if (response == null) {
                return;
            }
            String requestId = response.requestId;
            if (!TextUtils.isEmpty(requestId)) {
                // Removes every occurrence of hisa-, so hisa-123 becomes 123; a null or empty id
                // keeps the previous value.
                this.requestId = requestId.replace("hisa-", "");
            }
            int skip = response.skip;
            // A value of -1 means the response gives no skip time, so the current one (1 by
            // default) is kept.
            if (skip != -1) {
                skipTime = skip;
            }
            // Unlike the other response fields, this one is overwritten unconditionally.
            isSkippable = response.skippable;
            String logId = response.logId;
            if (!TextUtils.isEmpty(logId)) {
                // A non-empty log id replaces the generated request tag, with hisa- stripped the
                // same way.
                requestTag = logId.replace("hisa-", "");
            }
        }
    }
}
