/*
 * Shows toasts built from a custom layout, rising a given number of dp from the screen bottom.
 * Every public entry runs on the main thread directly or posts to it through mainHandler. One
 * shared currentToast is cancelled before each new toast so only the latest is visible. The show
 * and showToast overloads pick the string or resource-id path.
 */
package com.tools.transsion.base.util;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tools.transsion.base.BaseApplication;

import app.resources3.LayoutRes;
import app.resource.ViewIds;

public final class CustomToastUtil {
    /**
     * The latest toast shown here or by MakeToastTask. It is kept so the next toast can cancel it
     * first.
     */
    public static Toast currentToast;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean isMainThread() {
        // myLooper is null on a thread without a looper, so such callers take the posting path.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public static void showToastWithBottomSpace(float bottomSpacing, String message, int showTime) {
        if (currentToast != null) {
            currentToast.cancel();
        }
        // Uses the application context, so the toast is not bound to any activity.
        currentToast = new Toast(BaseApplication.instance.getApplicationContext());
        View layout = LayoutInflater.from(BaseApplication.instance.getApplicationContext()).inflate(LayoutRes.custom_toast_layout, null);
        TextView textView = (TextView) layout.findViewById(ViewIds.toast_msg);
        textView.setText(message);
        currentToast.setView(layout);
        currentToast.setDuration(showTime);
        // Converts dp to pixels with rounding using the system display density. For example, 200
        // dp at density 2.75 gives 200*2.75+0.5=550.5, which becomes 550 px.
        currentToast.setGravity(Gravity.BOTTOM, 0, (int) (bottomSpacing * Resources.getSystem().getDisplayMetrics().density + 0.5f));

        currentToast.show();
    }

    public static void showResToast(int id) {
        if (isMainThread()) {
            // When posted from another thread, the resource string is resolved inside the lambda
            // on the main thread.
            showToastWithBottomSpace(200, BaseApplication.instance.getApplicationContext().getString(id), Toast.LENGTH_SHORT);
        } else {
            mainHandler.post(() ->
                    showToastWithBottomSpace(200, BaseApplication.instance.getApplicationContext().getString(id), Toast.LENGTH_SHORT));
        }
    }

    public static void showToastMessage(String message) {
        if (isMainThread()) {
            showToastWithBottomSpace(200, message, Toast.LENGTH_SHORT);
        } else {
            mainHandler.post(() ->
                    showToastWithBottomSpace(200, message, Toast.LENGTH_SHORT));
        }
    }

    public static void showToastAbove(String message) {
        if (isMainThread()) {
            // 170 dp sits lower than the default 200 dp.
            showToastWithBottomSpace(170, message, Toast.LENGTH_SHORT);
        } else {
            mainHandler.post(() ->
                    showToastWithBottomSpace(170, message, Toast.LENGTH_SHORT));
        }
    }

    // Short names callers use: a text shows as showToastMessage does, a string resource id as
    // showResToast does.
    public static void show(String message) {
        showToastMessage(message);
    }

    public static void show(int id) {
        showResToast(id);
    }

    public static void showToast(String message) {
        showToastMessage(message);
    }

    public static void showToast(int id) {
        showResToast(id);
    }

    public static void showLongToast(String message) {
        if (isMainThread()) {
            // Same as showToastMessage but with the long display duration.
            showToastWithBottomSpace(200, message, Toast.LENGTH_LONG);
        } else {
            mainHandler.post(() ->
                    showToastWithBottomSpace(200, message, Toast.LENGTH_LONG));
        }
    }
}
