/*
 * Starts PushJobIntentService with a bundle of extras, enqueuing the work from a background thread
 * through ThreadManager.
 */
package com.transsion.push.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.transsion.push.bean.PushMessage;
import com.transsion.push.service.JobIntentService;
import com.transsion.push.service.PushJobIntentService;

public final class ServiceUtils {
    public static void startTargetIntentService(final PushMessage message) {
    }

    public static void startTargetIntentService(final android.content.Context context, final Bundle bundle) {
        ThreadManager.executeInBackground(new Runnable() {
            @Override
            public void run() {
                // The intent carries the bundle's extras plus an explicit component naming
                // PushJobIntentService, and is enqueued under job id 1003.
                Intent intent = new Intent();
                intent.putExtras(bundle);
                Context context2 = context;
                try {
                    // JobIntentService expects one service to always use the same job id, so any
                    // other enqueue for PushJobIntentService should reuse 1003.
                    JobIntentService.enqueueWork(context2, PushJobIntentService.class, 1003, intent.setComponent(new ComponentName(context2, PushJobIntentService.class)));
                } catch (Exception e) {
                    // Exceptions from enqueueing are logged with a fixed prefix and not rethrown,
                    // so a failed start shows only in the push log.
                    androidx.concurrent.futures.a_2.c(e, new StringBuilder("start job intent service exception, e:"), PushLogUtils.LOG);
                }
            }
        });
    }
}
