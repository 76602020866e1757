/*
 * Receives the response for one image download, carrying the image URL, the notification type and
 * the tracker that collects the result.
 */
package com.transsion.push.utils;

import android.os.Looper;

import com.transsion.http.impl.BaseResponseCallback;
import com.transsion.http.impl.ResponseCallback;

public final class ImageLoadRequest extends ResponseCallback {
    public final String url;
    public final int notificationType;
    public final ImageDownloadTracker tracker;

    public ImageLoadRequest(String originUrl, ImageDownloadTracker tracker, int notificationType) {
        this.url = originUrl;
        this.tracker = tracker;
        this.notificationType = notificationType;
        // The handler is bound to the constructing thread's Looper and sync is cleared, so
        // construction on a thread without a prepared Looper fails with an AssertionError.
        Looper looper = Looper.myLooper();
        if (looper != null) {
            this.handler = new BaseResponseCallback.LooperHandler(this, looper);
            this.sync = false;
        } else {
            throw new AssertionError("use looper thread, must call Looper.prepare() first!");
        }
    }
}
