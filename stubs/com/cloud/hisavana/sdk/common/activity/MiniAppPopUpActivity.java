// Stand-in for the Hisavana SDK's com.cloud.hisavana.sdk.common.activity.MiniAppPopUpActivity (no registry serves
// the SDK); called members only: c is the static skip listener of the guide being shown.
package com.cloud.hisavana.sdk.common.activity;

import android.app.Activity;

public class MiniAppPopUpActivity extends Activity {
    public static Object c;
    /** The pending add-to-home-screen request of the guide's sure button. */
    public static Object guideCallback;
}
