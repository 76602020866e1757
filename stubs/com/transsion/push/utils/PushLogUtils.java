// Stand-in for the Transsion push SDK's com.transsion.push.utils.PushLogUtils (no registry serves the SDK);
// called members only: LOG, the SDK's logger (a debug, b error, h warning, info/log info), written to logcat.
package com.transsion.push.utils;

import android.util.Log;

public final class PushLogUtils {
    public static final Logger LOG = new Logger("TPush");

    private PushLogUtils() {
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void a(Object msg) {
            Log.d(tag, text(msg));
        }

        public void b(Object msg) {
            Log.e(tag, text(msg));
        }

        public void h(Object msg) {
            Log.w(tag, text(msg));
        }

        public void info(Object msg) {
            Log.i(tag, text(msg));
        }

        public void log(Object msg) {
            Log.i(tag, text(msg));
        }

        private static String text(Object msg) {
            return msg instanceof Throwable ? Log.getStackTraceString((Throwable) msg) : String.valueOf(msg);
        }
    }
}
