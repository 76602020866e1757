// Stand-in for the Hisavana SDK's minified logger (com.cloud.hisavana.sdk.A1_2, no registry serves the SDK); called
// members only: a() gives the logger, which writes to logcat.
package com.cloud.hisavana.sdk;

public final class A1_2 {
    private static final A1_2 INSTANCE = new A1_2();

    private A1_2() {
    }

    public static A1_2 a() {
        return INSTANCE;
    }

    public void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }
}
