/*
 * Running it registers a one-shot idle handler on the calling thread's Looper queue, and that
 * handler later runs the wrapped task once.
 */
package com.cylerex.common;

import android.os.Looper;
import android.os.MessageQueue;

class IdleQueueRunnable1 implements Runnable {
    final Runnable runnable;

    public IdleQueueRunnable1(Runnable r) {
        runnable = r;
    }

    public void run() {
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                runnable.run();
                return false;
            }
        });
    }
}
