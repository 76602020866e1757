// Stand-in for the Cloud SDK common utilities' minified thread helper (com.cloud.sdk.commonutil.util.f_2, no
// registry serves the SDK); called members only: e runs a task on the SDK's background pool.
package com.cloud.sdk.commonutil.util;

public final class f_2 {
    private f_2() {
    }

    public static void e(Runnable task) {
        TaskExecutor.execute(task);
    }
}
