/*
 * Starts image loading for a push message by posting an ImageLoadTask to the main thread, whose
 * Looper the download callbacks require.
 */
package com.transsion.push.utils;

import android.os.Handler;
import android.os.Looper;

import com.transsion.push.bean.PushMessage;
import com.transsion.push.service.PushImageCallback;

public final class NotificationImageHelper {
    public interface ImageResultCallback {
    }

    public static void loadNotificationImages(PushMessage message, PushImageCallback callback) {
        new Handler(Looper.getMainLooper()).post(new ImageLoadTask(message, callback));
    }
}
