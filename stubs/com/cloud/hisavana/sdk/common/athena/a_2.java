// Stand-in for the Hisavana SDK's minified athena tracking task (com.cloud.hisavana.sdk.common.athena.a_2, no
// registry serves the SDK); called members only: a task reporting an event of the given type for an ad.
package com.cloud.hisavana.sdk.common.athena;

public final class a_2 implements Runnable {
    private final Object ad;
    private final int type;

    public a_2(Object ad, int type) {
        this.ad = ad;
        this.type = type;
    }

    @Override
    public void run() {
        android.util.Log.d("AthenaTracker", "event " + type + " for " + ad);
    }
}
