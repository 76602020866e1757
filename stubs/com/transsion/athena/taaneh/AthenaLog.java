// Stand-in for the Athena analytics SDK's com.transsion.athena.taaneh.AthenaLog (no registry serves the SDK);
// called members only: the SDK's log, written to logcat.
package com.transsion.athena.taaneh;

import android.util.Log;

public final class AthenaLog {
    private static final String TAG = "Athena";

    private AthenaLog() {
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
