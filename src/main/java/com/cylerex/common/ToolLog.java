/*
 * Writes every message to Android's log under the single tag "tool", with the caller's tag placed
 * in front of the text as tag:message. Error, warn and info always log, while debug logs only when
 * debugEnabled or forceDebug is true.
 */
package com.cylerex.common;

import android.util.Log;

/**
 * <p>Log utility class.</p>
 */
public final class ToolLog {
    public static final boolean debugEnabled;

    public static boolean forceDebug = false;

    static {
        // Read once at class load, so a later change to the log level has no effect; forceDebug
        // can be switched on at runtime instead.
        debugEnabled = Log.isLoggable("tool", Log.DEBUG);
    }

    public static void error(String tag, String message) {
        Log.e("tool", tag + ":" + message);
    }

    public static void warn(String tag, String message) {
        Log.w("tool", tag + ":" + message);
    }

    public static void info(String tag, String message) {
        Log.i("tool", tag + ":" + message);
    }

    public static void debug(String tag, String message) {
        if (debugEnabled || forceDebug) {
            Log.d("tool", tag + ":" + message);
        }
    }

    // Short names that Kotlin callers use for the same levels.
    public static void d(String tag, String message) { debug(tag, message); }

    public static void e(String tag, String message) { error(tag, message); }

    public static void loge(String tag, String message) { error(tag, message); }

    public static void i(String tag, String message) { info(tag, message); }
}
