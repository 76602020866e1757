/*
 * Runs when the retention dialog is dismissed. If the dialog's backPressed flag is set, it logs a
 * retention_click close event with the A/B test group. In every case it cancels the session
 * countdown and updates the main view model. The view model ends with retention dismissed set to
 * true and retention showing set to false.
 */
package app.belririo.callbacks;

import android.content.DialogInterface;

import app.adconfig.AdPrefs;
import analytics.Analytics.AnalyticsTracker;
import com.tools.transsion.ad_business.util.BindingDialog;
import com.tools.transsion.belririo.view.activity.MainActivity;

public final class RetentionDismissListener implements DialogInterface.OnDismissListener {
    public final BindingDialog dialog;
    public final SessionCountdownTimer callback;
    public final MainActivity activity;

    public RetentionDismissListener(BindingDialog dialog, SessionCountdownTimer callback, MainActivity activity) {
        this.dialog = dialog;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // this.dialog is the stored BindingDialog, not the DialogInterface parameter that shadows
        // its name.
        if (this.dialog.backPressed) {
            AnalyticsTracker tracker = AnalyticsTracker.create();
            tracker.put(AdPrefs.INSTANCE.getAbTestGroup(), "group_id");
            tracker.put("close", "type");
            tracker.track("retention_click");
        }
        // The timer is cancelled on every dismissal, whether or not the event was logged.
        callback.cancel();
        // Dismissed is set before showing is cleared. An observer reacting to showing becoming
        // false therefore already sees dismissed as true.
        activity.getMainViewModel().getRetentionDismissed().setValue(true);
        activity.getMainViewModel().getRetentionShowing().setValue(false);
    }
}
