// Stand-in for the Cloud SDK common utilities' com.cloud.sdk.commonutil.util.CommonLogUtil (no registry serves
// the SDK); called members only: Log() gives the SDK's logger, which writes to logcat.
package com.cloud.sdk.commonutil.util;

public final class CommonLogUtil {
    private static final CommonLogUtil LOG = new CommonLogUtil();

    private CommonLogUtil() {
    }

    public static CommonLogUtil Log() {
        return LOG;
    }

    public void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }

    public void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }

    public void w(String tag, String msg) {
        android.util.Log.w(tag, String.valueOf(msg));
    }

    public void e(String tag, String msg) {
        android.util.Log.e(tag, String.valueOf(msg));
    }
}
