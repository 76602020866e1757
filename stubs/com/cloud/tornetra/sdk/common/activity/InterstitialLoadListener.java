// Stand-in for the Tornetra mediation SDK's com.cloud.tornetra.sdk.common.activity.InterstitialLoadListener (no
// registry serves the SDK); called members only: a listener bound to the interstitial activity it serves.
package com.cloud.tornetra.sdk.common.activity;

public class InterstitialLoadListener {
    public final TAdInterstitialActivity activity;

    public InterstitialLoadListener(TAdInterstitialActivity activity) {
        this.activity = activity;
    }
}
