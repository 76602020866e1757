// Stand-in for the Transsion upgrade SDK's com.transsion.upgradesdk.manager.UpgradeSdkManager (no registry serves
// the SDK); called members only. There is no upgrade service behind it: a check answers onRequestFail on the
// main thread, so no upgrade dialog is ever asked for.
package com.transsion.upgradesdk.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class UpgradeSdkManager {
    private static final UpgradeSdkManager INSTANCE = new UpgradeSdkManager();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpgradeSdkManager() {
    }

    public static UpgradeSdkManager getInstance() {
        return INSTANCE;
    }

    public void checkUpgradeTask(final UpgradeInfoCallback callback) {
        if (callback != null) {
            mainHandler.post(() -> callback.onRequestFail("no upgrade service"));
        }
    }

    /** Shows the upgrade dialog for the last answer; the stand-in never has one, so it only logs. */
    public void showUpgradeDialog(Activity activity, boolean force, Object dialogCallback) {
        Log.i("UpgradeSdkManager", "no upgrade to show");
    }
}
