/*
 * Click handler that passes the clicked view to the interstitial activity's performAdClick, with
 * false as the flag.
 */
package com.cloud.hisavana.sdk.common.activity;

import android.view.View;

public final class TouchClickListener implements View.OnClickListener {

    public final TAdInterstitialActivity activity;

    public TouchClickListener(TAdInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.performAdClick(v, false);
    }
}
