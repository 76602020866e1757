/*
 * On dialog dismissal, reports a retention_click event tagged with the A/B group and type close
 * when the dialog records a back press, then cancels the countdown timer it was given.
 */
package app.belririo.callbacks;

import android.content.DialogInterface;

import com.tools.transsion.ad_business.util.BindingDialog;
import com.tools.transsion.belririo.view.activity.PremiumPhaseNormalActivity;

import app.adconfig.AdPrefs;
import analytics.Analytics;

public final class PremiumPhaseDismissListener implements DialogInterface.OnDismissListener {
    public final BindingDialog dialog;
    public final CountdownDialogTimer timer;

    public PremiumPhaseDismissListener(BindingDialog bindingDialog, CountdownDialogTimer countdownDialogTimer) {
        this.dialog = bindingDialog;
        this.timer = countdownDialogTimer;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        BindingDialog bindingDialog = this.dialog;
        CountdownDialogTimer countdownDialogTimer = this.timer;
        int i = PremiumPhaseNormalActivity.DEFAULT_INDEX;
        // Only back-press dismissals are reported; other dismissals skip the event.
        if (bindingDialog.backPressed) {
            Analytics.EventAnalytics event = Analytics.EventAnalytics.getInstance();
            event.putParam(AdPrefs.INSTANCE.getAbTestGroup(), "group_id");
            event.putParam("close", "type");
            event.report("retention_click");
        }
        // Runs on every dismissal, outside the if, so the timer is cancelled however the dialog
        // closed.
        countdownDialogTimer.cancel();
    }
}
