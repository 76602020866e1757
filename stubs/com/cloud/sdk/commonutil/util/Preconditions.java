// Stand-in for the Cloud SDK common utilities' com.cloud.sdk.commonutil.util.Preconditions (no registry serves
// the SDK); called members only: post runs a callback on the main thread.
package com.cloud.sdk.commonutil.util;

import android.os.Handler;
import android.os.Looper;

public final class Preconditions {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onRun();
    }

    private Preconditions() {
    }

    /** Runs the task on the main thread. */
    public static void execute(Runnable task) {
        post(task::run);
    }

    public static void post(Callback callback) {
        if (callback == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onRun();
        } else {
            MAIN.post(callback::onRun);
        }
    }
}
