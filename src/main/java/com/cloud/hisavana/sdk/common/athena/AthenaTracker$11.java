/*
 * Reports the outcome of one material slice download as a material_slice_download event. It uses
 * the captured URL, download way, status and file size, plus the time at which run executes.
 */
package com.cloud.hisavana.sdk.common.athena;

import analytics.Analytics.EventReporter;

import android.os.Bundle;

/**
 * 素材切片下载结果埋点上报
 **/
class AthenaTracker$11 implements Runnable {
    final String val$url;
    final int val$downloadWay;
    final int val$mStatus;
    final long val$fileSize;

    public AthenaTracker$11(String url, int downloadWay, int mStatus, long fileSize) {

        this.val$url = url;
        this.val$downloadWay = downloadWay;
        this.val$mStatus = mStatus;
        this.val$fileSize = fileSize;
    }

    @Override
    public void run() {

        String url = this.val$url;
        int downloadWay = this.val$downloadWay;
        int mStatus = this.val$mStatus;
        long fileSize = this.val$fileSize;

        Bundle extra = AthenaTracker.createBundle(null);
        extra.putString("download_url", url);
        // event_ts is taken when the task runs, not when it was created, so a delayed run shifts
        // the timestamp.
        extra.putLong("event_ts", System.currentTimeMillis());
        extra.putInt("download_way", downloadWay);
        extra.putInt("m_status", mStatus);
        extra.putLong("file_size", fileSize);
        EventReporter.report("material_slice_download", 8765, extra);

    }
}
