/*
 * Logs the durationboost_click_close event on every dismissal of the dialog it is set on, however
 * the dismissal happens.
 */
package com.tools.transsion.belririo.view.fragment;

import analytics.Analytics.AnalyticsTracker;

import android.content.DialogInterface;

public final class DurationBoostCloseListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener

    public final void onDismiss(DialogInterface dialogInterface) {
        AnalyticsTracker.getInstance().logEvent("durationboost_click_close");
    }
}
