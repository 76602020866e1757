// Stand-in for the Hisavana SDK's com.cloud.hisavana.sdk.AdClickTracker (no registry serves the SDK); called members
// only: trackClick records a click on an ad (here in the log, as the SDK's click report has no server to go to).
package com.cloud.hisavana.sdk;

import android.content.Context;
import android.util.Log;

public final class AdClickTracker {
    private AdClickTracker() {}

    public static void trackClick(Context context, Object ad) {
        Log.d("AdClickTracker", "ad click: " + ad);
    }
}
