/*
 * Click listener that opens the system Settings screen from the PremiumPhase3Activity it was built
 * with.
 */
package app.belririo.callbacks;

import android.content.Intent;
import android.view.View;

import com.tools.transsion.belririo.view.activity.PremiumPhase3Activity;

public final class PremiumPhase3SettingsClickListener implements View.OnClickListener {
    public final PremiumPhase3Activity activity;

    public PremiumPhase3SettingsClickListener(PremiumPhase3Activity premiumPhase3Activity) {
        this.activity = premiumPhase3Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = PremiumPhase3Activity.defaultFlags;
        PremiumPhase3Activity premiumPhase3Activity = this.activity;
        // The action string equals Settings.ACTION_SETTINGS; startActivity throws
        // ActivityNotFoundException if no app handles it.
        premiumPhase3Activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
