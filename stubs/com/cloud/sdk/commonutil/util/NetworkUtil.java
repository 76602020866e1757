// Stand-in for the Cloud SDK common utilities' com.cloud.sdk.commonutil.util.NetworkUtil (no registry serves the
// SDK); called members only.
package com.cloud.sdk.commonutil.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtil {
    private NetworkUtil() {
    }

    /** True when the application's active network is connected; false without a context. */
    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        Context ctx = AppContextHolder.getContext();
        if (ctx == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
