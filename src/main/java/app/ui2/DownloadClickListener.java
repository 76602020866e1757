/*
 * Handles the "download" button of a quick start dialog for an app that is not installed. It first
 * logs an analytics event with the app id and an MD5 of its package. It then opens a store page
 * for the captured package name, falling back to a second link if no activity can handle the
 * first. The dialog is dismissed last.
 */
package app.ui2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tools.transsion.base.network.model.resp.QuickStartPanelAppRespModel;
import com.tools.transsion.belririo.view.customize.QuickStartPanelView;

import app.state.Md5Kt;
import analytics.Analytics;
import com.tools.transsion.ad_business.util.BindingDialog;

public final class DownloadClickListener implements View.OnClickListener {

    public final QuickStartPanelAppRespModel app;
    public final QuickStartPanelView panel;
    public final String packageName;
    public final BindingDialog dialog;

    public DownloadClickListener(QuickStartPanelAppRespModel app, QuickStartPanelView panel, String packageName, BindingDialog dialog) {
        this.app = app;
        this.panel = panel;
        this.packageName = packageName;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int ignored = QuickStartPanelView.DEFAULT_VALUE;
        Analytics.AnalyticsTracker tracker = Analytics.AnalyticsTracker.getInstance();

        // Params are added before track so they travel with this event. A null package is logged
        // as null instead of hashed.
        tracker.addParam(app.getId(), "number");
        String pkg = app.getPkg();
        tracker.addParam(pkg != null ? Md5Kt.md5(pkg) : null, "appselect");
        tracker.track("Navigation_noinstall_click_download");

        // The store links use the package name given at construction, not app.getPkg(), so the two
        // may differ.
        String packageName = this.packageName;

        // The gp flag picks the link pair: market scheme then Play web page, or the store deep
        // link then the app's external link.
        if (app.getGp()) {
            Context context = panel.getContext();
            if (context != null) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // No store app installed: fall back to the web page
                    Context context2 = panel.getContext();
                    // The context is fetched again because the panel may have been detached in
                    // between. A null context skips the fallback silently.
                    if (context2 != null) {
                        try {
                            context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        } else {
            // Read before any attempt so the fallback below has it. Any failure of the fallback
            // launch is caught and only printed.
            String externalLink = app.getExtLink();
            Context context = panel.getContext();
            if (context != null) {
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("palmplay://thirdlauncher.com/?entryType=AppDetail&packageName=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // Store app missing: open the external link instead
                    Context context2 = panel.getContext();
                    if (context2 != null) {
                        try {
                            context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(externalLink)));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
        }
        // Runs on every path, including a null context or both launches failing, so the dialog
        // always closes.
        dialog.dismiss();
    }
}
