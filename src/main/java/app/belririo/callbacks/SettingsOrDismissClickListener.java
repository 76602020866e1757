/*
 * A click listener with two modes. For kind 0 it opens the general system settings from a
 * PremiumPhaseNewUserActivity. For any other kind it dismisses a RenewalPopupHolder's popup, if
 * one is set.
 */
package app.belririo.callbacks;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.ui2.RenewalPopupHolder;
import com.tools.transsion.belririo.view.activity.PremiumPhaseNewUserActivity;

public final class SettingsOrDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SettingsOrDismissClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        Object t = target;
        switch (kind) {
            case 0:
                PremiumPhaseNewUserActivity a = (PremiumPhaseNewUserActivity) t;
                // Settings.ACTION_SETTINGS opens the top-level settings screen, not a VPN-specific
                // page.
                a.startActivity(new Intent(Settings.ACTION_SETTINGS));
                break;

            default:
                RenewalPopupHolder h = (RenewalPopupHolder) t;
                // A holder whose popup was never set makes the click a no-op.
                if (h.popup != null) h.popup.dismiss();
                break;
        }
    }
}
