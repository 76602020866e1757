/*
 * Collects the results of one batch of image downloads: each finished download stores its bitmap
 * under its URL in a shared map and decrements a shared counter, and the call that brings the
 * counter to zero shows the notification.
 */
package com.transsion.push.utils;

import android.graphics.Bitmap;


import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ImageDownloadTracker {
    public final HashMap bitmaps;
    public final ImageLoadTask callback;
    public final AtomicInteger pendingCount;

    public ImageDownloadTracker(HashMap bitmaps, AtomicInteger pendingCount, ImageLoadTask callback) {
        this.bitmaps = bitmaps;
        this.pendingCount = pendingCount;
        this.callback = callback;
    }

    public final void onImageDownloaded(String originUrl, Bitmap bitmap) {
        HashMap hashMap = this.bitmaps;
        hashMap.put(originUrl, bitmap);
        // Only the call that takes the count from 1 to 0 goes on, so the notification is shown
        // once per batch; a null bitmap still counts as done.
        if (this.pendingCount.decrementAndGet() == 0) {
            ImageLoadTask imageLoadTask = this.callback;
            PushLogUtils.LOG.log("images download complete");
            // The callback object is only checked for null here and is never invoked.
            if (imageLoadTask.callback != null) {
                NotificationHelper.showNotification(imageLoadTask.message, hashMap);
            }
        }
    }
}
