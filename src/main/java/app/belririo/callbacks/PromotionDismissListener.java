/*
 * Runs when the dialog is dismissed. If the dialog's backPressed flag is set, it logs a
 * promotion_notification_click close event tagged with the A/B test group. The countdown timer is
 * cancelled on every dismissal, whether or not that event is sent.
 */
package app.belririo.callbacks;

import android.content.DialogInterface;

import app.adconfig.AdPrefs;
import analytics.Analytics.AnalyticsTracker;
import com.tools.transsion.ad_business.util.BindingDialog;

public final class PromotionDismissListener implements DialogInterface.OnDismissListener {
    public final BindingDialog adDialog;
    public final CountdownTimer dismissCallback;

    public PromotionDismissListener(BindingDialog adDialog, CountdownTimer dismissCallback) {
        this.adDialog = adDialog;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (adDialog.backPressed) {
            AnalyticsTracker tracker = AnalyticsTracker.create();
            // put takes the value first and the key second, as the fixed close/type pair on the
            // next line shows.
            tracker.put(AdPrefs.INSTANCE.getAbTestGroup(), "group_id");
            tracker.put("close", "type");
            tracker.track("promotion_notification_click");
        }
        // This runs outside the if, so dismissals that skip the analytics still stop the timer.
        dismissCallback.cancel();
    }
}
