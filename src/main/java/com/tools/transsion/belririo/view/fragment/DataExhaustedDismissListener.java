/*
 * On dismissal of the dialog, logs a cancel event only when the BindingDialog's backPressed flag
 * is set, then resets the home fragment to its disconnected state.
 */
package com.tools.transsion.belririo.view.fragment;

import analytics.Analytics.AnalyticsTracker;
import com.tools.transsion.ad_business.util.BindingDialog;

import android.content.DialogInterface;

public final class DataExhaustedDismissListener implements DialogInterface.OnDismissListener {
    public final BindingDialog adLimiter;
    public final HomeFragment homeFragment;

    @Override // android.content.DialogInterface.OnDismissListener

    public final void onDismiss(DialogInterface dialogInterface) {
        HomeFragment.Companion companion = HomeFragment.Companion;
        if (this.adLimiter.backPressed) {
            AnalyticsTracker.getInstance().logEvent("data_exhausted_click_cancel");
        }
        // Runs on every dismissal, whether or not the event was logged.
        this.homeFragment.resetToDisconnected();
    }

    public DataExhaustedDismissListener(BindingDialog bindingDialog, HomeFragment homeFragment) {
        this.adLimiter = bindingDialog;
        this.homeFragment = homeFragment;
    }
}
