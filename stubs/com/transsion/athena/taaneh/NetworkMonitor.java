// Stand-in for the Athena analytics SDK's com.transsion.athena.taaneh.NetworkMonitor (no registry serves the
// SDK); called members only: the shared connectivity callback, which keeps whether a network is available.
package com.transsion.athena.taaneh;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkMonitor {
    public static volatile ConnectivityManager.NetworkCallback networkCallback;
    public static volatile boolean networkAvailable;

    private NetworkMonitor() {
    }

    public static class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            networkAvailable = true;
            AthenaLog.info("network available");
        }

        @Override
        public void onLost(Network network) {
            networkAvailable = false;
            AthenaLog.info("network lost");
        }
    }
}
