/*
 * Provides two shared, lazily created ways to run work: a bounded ShortTaskExecutor sized from the
 * CPU count, and a Handler on one dedicated HandlerThread that runs posted tasks one at a time
 * after a fixed delay. Both are created on first use while holding the class lock.
 */
package com.cylerex.common;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskExecutors {
    public final static int corePoolSize;
    public final static int maxPoolSize;
    public final static ShortTaskThreadFactory shortTaskThreadFactory;

    public static Handler globalHandler;
    public static HandlerThread globalHandlerThread;

    public static ShortTaskExecutor shortTaskExecutor;

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // Keeps core threads between 2 and 4. For example, 1 CPU gives max(2, min(0, 4)) = 2 and 8
        // CPUs give 4, while maxPoolSize for those is 3 and 17, so it is never below corePoolSize.
        corePoolSize = Math.max(2, Math.min(cpuCount - 1, 4));
        maxPoolSize = cpuCount * 2 + 1;
        final Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);

        shortTaskThreadFactory = new ShortTaskThreadFactory();
        new AtomicInteger(1);
    }

    public static synchronized ThreadPoolExecutor getShortTaskExecutor() {
        if (shortTaskExecutor == null) {
            shortTaskExecutor = new ShortTaskExecutor(corePoolSize, maxPoolSize, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(128), shortTaskThreadFactory);
        }
        return shortTaskExecutor;
    }


    public static void postToGlobalHandler(Runnable runnable) {
        synchronized (TaskExecutors.class) {
            if (globalHandler == null) {
                globalHandler = new Handler(LooperFromHandlerThread());
            }
        }

        // Every task posted here waits the same fixed 3000 ms.
        globalHandler.postDelayed(runnable,3000);
    }

    private static Looper LooperFromHandlerThread() {
        synchronized (TaskExecutors.class) {
            if (globalHandlerThread == null) {
                globalHandlerThread = new HandlerThread("GlobalSingletonHandlerThread");
                globalHandlerThread.start();
            }
        }
        // getLooper blocks until the new thread has prepared its Looper, so the Handler is never
        // built on a missing looper.
        return globalHandlerThread.getLooper();
    }

    /**
     * Creates the worker threads of the short task executor.
     */
      static class ShortTaskThreadFactory implements ThreadFactory {
        private final AtomicInteger threadCounter = new AtomicInteger(1);

        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "shortTask #" + threadCounter.getAndIncrement());
        }

    }
}
