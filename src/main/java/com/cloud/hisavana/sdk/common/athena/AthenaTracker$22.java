/*
 * Passes an offline-ad status report to AdEventLogger.reportOfflineStatus. It combines the
 * captured ads list, status strings, error code, timing and local offline count with values read
 * from the request when run executes.
 */
package com.cloud.hisavana.sdk.common.athena;

import android.os.Bundle;

import com.cloud.hisavana.sdk.AdRequest;

import java.util.List;

/**
 * Keeps every argument unchanged until run. The list is kept by reference, so changes made to it
 * before run are seen by the report.
 */
class AthenaTracker$22 implements Runnable {
    final List val$adsDTOs;
    final AdRequest val$fetchInfo;
    final String val$defaultAdStatusStr;
    final int val$localOfflineCount;
    final String val$offlineAdStatusStr;
    final int val$errorCode;
    final long val$timeConsuming;

    public AthenaTracker$22(List adsDTOs, AdRequest fetchInfo, String offlineAdStatusStr, int errorCode,
            long timeConsuming, String defaultAdStatusStr, int localOfflineCount) {

        this.val$adsDTOs = adsDTOs;
        this.val$fetchInfo = fetchInfo;
        this.val$offlineAdStatusStr = offlineAdStatusStr;
        this.val$errorCode = errorCode;
        this.val$timeConsuming = timeConsuming;
        this.val$defaultAdStatusStr = defaultAdStatusStr;
        this.val$localOfflineCount = localOfflineCount;
    }

    @Override
    public void run() {

        List adsDTOs = this.val$adsDTOs;
        AdRequest fetchInfo = this.val$fetchInfo;
        // fetchInfo is read without a null check, so it must be non-null when run executes; the
        // request tag, retry count, unit id and offline flag all come from it.
        String mRequestTag = fetchInfo.requestTag;
        int mRetryCount = fetchInfo.retryCount;
        String mOfflineAdStatusStr = this.val$offlineAdStatusStr;
        // The error code is passed on as its decimal string, so 5001 becomes "5001".
        String mErrorCode = String.valueOf(this.val$errorCode);
        long mTimeConsuming = this.val$timeConsuming;
        String mUnitId = fetchInfo.unitId;
        boolean mOfflineAdEnable = fetchInfo.seatConfigOrDefault().isOfflineAdEnable();
        String mDefaultAdStatusStr = this.val$defaultAdStatusStr;
        int localOfflineCount = this.val$localOfflineCount;

        // A plain new Bundle is used here rather than createBundle, so the logger receives an
        // empty one.
        Bundle bundle = new Bundle();
        AthenaTracker.AdEventLogger.reportOfflineStatus(adsDTOs, mRequestTag, mRetryCount,
                mOfflineAdStatusStr, mErrorCode, mTimeConsuming,
                mUnitId, mOfflineAdEnable, mDefaultAdStatusStr, localOfflineCount, bundle);

    }
}
