/*
 * Downloads the images a push message refers to and then shows its notification. run gathers the
 * non-empty icon, extended image and small icon URLs, and with none it shows the notification at
 * once without bitmaps. Otherwise each URL gets its own ImageDownloadTracker, and all of them
 * share one bitmap map and one pending counter. Each URL's GET request is handed to the
 * dispatcher's pool, so whichever download finishes last triggers the notification.
 */
package com.transsion.push.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import ad.util.AppContextHolder;

import app.pool.PoolRegistry;
import com.transsion.http.RequestTask;
import com.transsion.http.method.HttpMethod;
import com.transsion.push.bean.PushMessage;

import httpcall.RequestCall;
import httpdispatch.Dispatcher;
import httplog.HttpLogger;
import httprequest.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

class ImageLoadTask implements Runnable {
    final NotificationImageHelper.ImageResultCallback callback;
    final PushMessage message;

    public ImageLoadTask(PushMessage pushMessage, NotificationImageHelper.ImageResultCallback imageResultCallback) {
        this.message = pushMessage;
        this.callback = imageResultCallback;
    }

    @Override
    public void run() {
        ArrayList<String> urls = new ArrayList<>();
        if (!TextUtils.isEmpty(this.message.notiIcon)) {
            urls.add(this.message.notiIcon);
        }
        if (!TextUtils.isEmpty(this.message.notiImgEx)) {
            urls.add(this.message.notiImgEx);
        }
        if (!TextUtils.isEmpty(this.message.notiSmallIcon)) {
            urls.add(this.message.notiSmallIcon);
        }

        // With no URLs nothing is downloaded; the notification is shown without bitmaps, and only
        // if a callback was supplied.
        if (urls.size() <= 0) {
            if (this.callback != null) {
                NotificationHelper.showNotification(this.message, null);
                return;
            }
            return;
        }
        // The message's notification type is read once and passed to every request of this batch.
        final int currentNotificationType = this.message.notiType;
        HashMap<String, Bitmap> bitmaps = new HashMap<>();
        // The counter starts at the number of URLs; for example, with icon, extended image and
        // small icon all set it starts at 3, so the third tracker report shows the notification.
        AtomicInteger pendingCount = new AtomicInteger(urls.size());
        for (final String originUrl : urls) {
            if (!TextUtils.isEmpty(originUrl)) {
                ImageDownloadTracker tracker = new ImageDownloadTracker(bitmaps, pendingCount, this);
                Context context;
                try {
                    // If the app context cannot be obtained, the URL is recorded with a null
                    // bitmap so the shared count still drops and the batch can complete.
                    context = AppContextHolder.getContext();
                } catch (Exception e) {
                    tracker.onImageDownloaded(originUrl, null);
                    continue;
                }
                // Builds a GET request for the URL with an empty LinkedHashMap, then flags it as
                // an image request and attaches the app context.
                RequestOptions requestOptions = new RequestOptions(originUrl, HttpMethod.GET, new LinkedHashMap<>(), AppContextHolder.debugMode, 10000, 10000);
                requestOptions.imageRequest = true;
                requestOptions.context = context;
                HttpLogger.logger.log("image", "origin image url:" + originUrl);
                RequestCall requestCall = new RequestCall(requestOptions);
                // Creating this on a thread without a Looper throws; NotificationImageHelper posts
                // run to the main Looper, which meets that requirement.
                ImageLoadRequest imageLoadRequest = new ImageLoadRequest(originUrl, tracker, currentNotificationType);
                Dispatcher dispatcher = requestCall.dispatcher;
                RequestTask task = new RequestTask(requestCall, imageLoadRequest);
                // The task is recorded in the dispatcher's call list only when the request carries
                // a tag.
                if (requestCall.requestInfo.tag != null) {
                    ((List) dispatcher.calls).add(task);
                }
                // Run the download on the pool, or on its own thread if the pool was shut down
                PoolRegistry pool = (PoolRegistry) dispatcher.pool;
                ThreadPoolExecutor executor = pool.executor;
                if (executor != null) {
                    if (executor.isShutdown()) {
                        new Thread(task).start();
                    } else {
                        pool.executor.execute(task);
                    }
                }
            }
        }
    }
}
