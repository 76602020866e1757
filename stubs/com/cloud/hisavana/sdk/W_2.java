// Stand-in for a minified Hisavana SDK ad view (com.cloud.hisavana.sdk.W_2, no registry serves the SDK) whose close
// control the app's merged-lambda click dispatcher calls; called members only.
package com.cloud.hisavana.sdk;

import android.view.View;

public class W_2 {
    /** A click on the ad (isClose false) or on its close control (isClose true). */
    public void j(View view, boolean isClose) {
        A1_2.a().d("W_2", isClose ? "close clicked" : "ad clicked");
    }
}
