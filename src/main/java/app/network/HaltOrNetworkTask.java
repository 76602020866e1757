/*
 * Runnable whose kind field selects one of two actions. Kind 0 ends the process with
 * System.exit(0). Any other kind registers the connectivity callback held in
 * NetworkMonitor.networkCallback with the system ConnectivityManager, using the context stored in
 * AthenaAnalytics.appContext. The callback is created on first use and then reused by later runs.
 * Any exception raised while registering is logged through AthenaLog and not rethrown.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import com.transsion.athena.taaneh.AthenaLog;
import com.transsion.athena.taaneh.NetworkMonitor;
import com.transsion.ga.AthenaAnalytics;

public final class HaltOrNetworkTask implements Runnable {

    public final int kind;

    public HaltOrNetworkTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                System.exit(0);
                // System.exit does not return, so this throw is not reached; it ends the case so
                // control cannot fall into the default branch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                // If appContext is null, getSystemService throws NullPointerException, which the
                // catch below logs.
                Context context = AthenaAnalytics.appContext;
                try {
                    // Lazily create the shared callback before registering it for connectivity changes.
                    if (NetworkMonitor.networkCallback == null) {
                        NetworkMonitor.networkCallback = new NetworkMonitor.NetworkCallbackImpl();
                    }
                    NetworkRequest networkRequest = new NetworkRequest.Builder().build();
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) context.getSystemService("connectivity");
                    // getSystemService can return null, and then registration is skipped without
                    // logging.
                    if (connectivityManager != null) {
                        connectivityManager.registerNetworkCallback(networkRequest, NetworkMonitor.networkCallback);
                    }
                } catch (Exception e) {
                    AthenaLog.error(Log.getStackTraceString(e));
                }
        }
    }
}
