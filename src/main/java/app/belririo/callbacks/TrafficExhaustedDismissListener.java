/*
 * When a dialog is dismissed, logs a data_exhausted_click_cancel analytics event, but only if the
 * bound dialog recorded a back press.
 */
package app.belririo.callbacks;

import android.content.DialogInterface;

import analytics.Analytics;
import com.tools.transsion.ad_business.util.BindingDialog;

public final class TrafficExhaustedDismissListener implements DialogInterface.OnDismissListener {
  public final BindingDialog tracker;

  public TrafficExhaustedDismissListener(BindingDialog tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {

        // When backPressed is false at dismissal, nothing is logged.
        if (tracker.backPressed) {
            Analytics.AnalyticsTracker.getInstance().trackEvent("data_exhausted_click_cancel");
        }
    }
  }
