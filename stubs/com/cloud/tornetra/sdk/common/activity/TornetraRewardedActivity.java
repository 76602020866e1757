// Stand-in for the Tornetra mediation SDK's rewarded ad activity
// com.cloud.tornetra.sdk.common.activity.TornetraRewardedActivity (no registry serves the SDK); called members
// only: the placeholder of TAdInterstitialActivity for rewarded ads.
package com.cloud.tornetra.sdk.common.activity;

import android.view.View;

public class TornetraRewardedActivity extends TAdInterstitialActivity {
    public void g(View view, boolean isClose) {
        handleClick(view, isClose);
    }
}
