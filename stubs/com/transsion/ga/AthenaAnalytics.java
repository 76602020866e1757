// Stand-in for the Athena analytics SDK's com.transsion.ga.AthenaAnalytics (no registry serves the SDK); called
// members only: holds the application context the SDK was started with. It sends nothing.
package com.transsion.ga;

import android.content.Context;

public final class AthenaAnalytics {
    public static volatile Context appContext;

    private AthenaAnalytics() {
    }

    public static void init(Context context, String channel, int appId, boolean debug, boolean gdpr) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
