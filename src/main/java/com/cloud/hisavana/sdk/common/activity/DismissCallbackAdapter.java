/*
 * Confirm dialog callbacks for the interstitial activity. Only a confirm acts, by dismissing the
 * activity's confirmDialog; positive and cancel do nothing.
 */
package com.cloud.hisavana.sdk.common.activity;

import app.util.ConfirmDialog;

public final class DismissCallbackAdapter implements ConfirmDialog.ConfirmDialogListener {

    public final TAdInterstitialActivity activity;

    public DismissCallbackAdapter(TAdInterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive() {
    }

    @Override
    public void onConfirm() {
        activity.confirmDialog.dismiss();
    }

    @Override
    public void onCancel() {

    }
}
