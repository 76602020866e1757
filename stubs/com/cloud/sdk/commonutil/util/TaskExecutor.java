// Stand-in for the Cloud SDK common utilities' com.cloud.sdk.commonutil.util.TaskExecutor (no registry serves
// the SDK); called members only: runs tasks on a shared background pool.
package com.cloud.sdk.commonutil.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class TaskExecutor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "cloud-sdk-task");
        t.setDaemon(true);
        return t;
    });

    private TaskExecutor() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return POOL.submit(task);
    }
}
