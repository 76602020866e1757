// Stand-in for the Transsion push SDK's com.transsion.push.tracker.Tracker (no registry serves the SDK); called
// members only: records push message events. The SDK reports them to its analytics; this stand-in logs them.
package com.transsion.push.tracker;

import android.util.Log;

public final class Tracker {
    private static final String TAG = "PushTracker";
    private static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public void trackMessage(long messageId, int type, long timeStamp, String result, int code) {
        Log.i(TAG, "message id=" + messageId + " type=" + type + " ts=" + timeStamp + " result=" + result + " code=" + code);
    }

    public void trackShow(long messageId, int type, long timeStamp, boolean enable, int code) {
        Log.i(TAG, "show id=" + messageId + " type=" + type + " ts=" + timeStamp + " enable=" + enable + " code=" + code);
    }

    public void trackUninstall(long messageId, String packageName) {
        Log.i(TAG, "uninstalled id=" + messageId + " package=" + packageName);
    }
}
