/*
 * A click listener that logs the homepage_nonetwork_click_ok event and then dismisses the dialog
 * given at construction. Logging happens first, so the event is recorded even as the dialog
 * closes.
 */
package app.belririo.callbacks;

import android.view.View;

import analytics.Analytics.AnalyticsTracker;
import com.tools.transsion.ad_business.util.BindingDialog;

public final class NoNetworkOkClickListener implements View.OnClickListener {
    public final BindingDialog dialog;

    public NoNetworkOkClickListener(BindingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AnalyticsTracker.create().track("homepage_nonetwork_click_ok");
        dialog.dismiss();
    }
}
