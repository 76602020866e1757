/*
 * Routes one click to one of three unrelated targets, chosen by an integer passed at construction.
 * Kind 0 dismisses a plan purchase popup, kind 1 forwards the click to an interstitial ad
 * activity, and any other value pops the navigation back stack of a notification settings
 * fragment.
 */
package app.ui2;

import android.view.View;

import com.cloud.tornetra.sdk.common.activity.TAdInterstitialActivity;
import com.tools.transsion.belririo.view.fragment.NotificationSettingsFragment;

public final class DispatchClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch and so fixes the runtime type target must have. A mismatch fails
     * only at click time, with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PlanPurchaseHolder popup = (PlanPurchaseHolder) target;
                // The popup may be absent, for example before it was shown, so the click does
                // nothing in that case.
                if (popup.getPopup() != null) {
                    popup.getPopup().dismiss();
                }
                return;
            }
            case 1: {
                TAdInterstitialActivity activity = (TAdInterstitialActivity) target;
                activity.handleClick(view, false);
                return;
            }
            default: {
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) target;
                androidx.navigation.NavController navController = notificationSettingsFragment.navController;
                // The fragment's controller field may still be null, and then the click is a
                // no-op.
                if (navController != null) {
                    navController.popBackStack();
                }
            }
        }
    }
}
