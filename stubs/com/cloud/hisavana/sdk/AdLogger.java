// Stand-in for the Hisavana SDK's logger com.cloud.hisavana.sdk.AdLogger (no registry serves the SDK); called
// members only: getInstance() gives the logger, which writes to logcat.
package com.cloud.hisavana.sdk;

public final class AdLogger {
    private static final AdLogger INSTANCE = new AdLogger();

    private AdLogger() {
    }

    public static AdLogger getInstance() {
        return INSTANCE;
    }

    public static AdLogger get() {
        return INSTANCE;
    }

    public void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
