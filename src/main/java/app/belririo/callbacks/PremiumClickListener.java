/*
 * A click listener whose target type depends on kind. For 0 it logs a no-network OK event and
 * dismisses a BindingDialog. For 1 it dismisses a PopupBuilderHolder's popup when one is set. For
 * any other kind it passes the target and the clicked view to p1_2.i.
 */
package app.belririo.callbacks;

import android.view.View;

import analytics.Analytics.AnalyticsTracker;
import app.ui2.PopupBuilderHolder;
import com.tools.transsion.ad_business.util.BindingDialog;

public final class PremiumClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PremiumClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object t = target;
        switch (kind) {
            case 0:
                AnalyticsTracker.create().track("homepage_nonetwork_click_ok");
                ((BindingDialog) t).dismiss();
                break;

            case 1:
                PopupBuilderHolder h = (PopupBuilderHolder) t;
                // If the popup has not been set, the click does nothing.
                if (h.popup != null) h.popup.dismiss();
                break;

            default:
                // The clicked view is forwarded along with the target, so this branch is the only
                // one that uses v.
                com.applovin.impl.p1_2.i((com.applovin.impl.p1_2) t, v);
                break;
        }
    }
}
