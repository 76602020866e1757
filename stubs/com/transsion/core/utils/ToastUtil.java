// Stand-in for the Transsion core SDK's com.transsion.core.utils.ToastUtil (no registry serves the SDK); called
// members only: shows a short toast on the main thread with the application context.
package com.transsion.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(final int resId) {
        final Context ctx = applicationContext();
        if (ctx == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, resId, Toast.LENGTH_SHORT).show());
    }

    public static void showToast(final CharSequence text) {
        final Context ctx = applicationContext();
        if (ctx == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show());
    }

    private static Context applicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
