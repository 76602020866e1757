/*
 * Handles the "later" button of the quick start dialog for an app that is not installed. It logs
 * an analytics event with the app id and an MD5 of the package, then dismisses the dialog without
 * launching anything.
 */
package app.ui2;

import android.view.View;

import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel;
import com.tools.transsion.belririo.view.customize.QuickStartPanelView;

import app.state.Md5Kt;
import analytics.Analytics;
import com.tools.transsion.ad_business.util.BindingDialog;

public final class LaterClickListener implements View.OnClickListener {

    public final QuickStartPanelAppRespModel app;
    public final BindingDialog dialog;

    public LaterClickListener(QuickStartPanelAppRespModel app, BindingDialog dialog) {
        this.app = app;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int ignored = QuickStartPanelView.DEFAULT_VALUE;
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.getInstance();

        // Same parameter keys as the download button, so both events can be compared per app.
        tracker.addParam(app.getId(), "number");
        String pkg = app.getPkg();
        tracker.addParam(pkg != null ? Md5Kt.md5(pkg) : null, "appselect");
        tracker.track("Navigation_noinstall_click_later");

        dialog.dismiss();
    }
}
