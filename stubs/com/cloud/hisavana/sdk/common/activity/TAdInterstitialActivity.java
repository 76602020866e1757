// Stand-in for the Hisavana SDK's full-screen ad activity com.cloud.hisavana.sdk.common.activity.TAdInterstitialActivity
// (no registry serves the SDK); called members only: adInfo is the ad it shows, reported by AdClickTracker on a click.
package com.cloud.hisavana.sdk.common.activity;

import android.app.Activity;

public class TAdInterstitialActivity extends Activity {
    public Object adInfo;
}
