/*
 * Logs the ad_limit_click_cancel analytics event each time the dialog it is attached to is
 * dismissed, whatever caused the dismissal.
 */
package com.tools.transsion.belririo.view.fragment;

import analytics.Analytics.AnalyticsTracker;

import android.content.DialogInterface;

public final class AdLimitDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener

    public final void onDismiss(DialogInterface dialogInterface) {
        HomeFragment.Companion companion = HomeFragment.Companion;
        AnalyticsTracker.getInstance().logEvent("ad_limit_click_cancel");
    }
}
