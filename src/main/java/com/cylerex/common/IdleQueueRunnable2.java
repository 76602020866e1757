/*
 * Same as IdleQueueRunnable1 but with a lambda: the wrapped task runs once on the calling thread's
 * Looper when its queue next goes idle.
 */
package com.cylerex.common;

import android.os.Looper;

class IdleQueueRunnable2 implements Runnable {
    final Runnable runnable;

    public IdleQueueRunnable2(Runnable r) {
        runnable = r;
    }

    public void run() {
        Looper.myQueue().addIdleHandler(
                () -> {
                    runnable.run();
                    return false;
                }
        );
    }
}
