// Stand-in for the Cloud SDK common utilities' com.cloud.sdk.commonutil.util.AppContextHolder (no registry serves
// the SDK); called members only. Holds the application context; before init it falls back to the process's
// current Application (ActivityThread.currentApplication, as such SDKs do).
package com.cloud.sdk.commonutil.util;

import android.content.Context;

public final class AppContextHolder {
    private static volatile Context context;

    private AppContextHolder() {
    }

    public static void init(Context ctx) {
        if (ctx != null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    public static Context getContext() {
        Context ctx = context;
        if (ctx == null) {
            try {
                ctx = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (ctx != null) {
                    context = ctx;
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return ctx;
    }

    public static Context get() {
        return getContext();
    }

    public static String getPackageName() {
        Context ctx = getContext();
        return ctx == null ? null : ctx.getPackageName();
    }
}
