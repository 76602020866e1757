// Stand-in for the Hisavana SDK's minified mini-app helper (com.cloud.hisavana.sdk.G_2, no registry serves the SDK);
// called members only.
package com.cloud.hisavana.sdk;

public final class G_2 {
    private G_2() {
    }

    /** Reports that the mini-app guide was skipped for the ad and its request. */
    public static void w(Object ad, Object request) {
        A1_2.a().d("MiniApp", "guide skipped: " + ad + " " + request);
    }
}
