package app.belririo.callbacks

import android.content.Intent
import android.view.View
import android.app.Activity

/**
 * Confirm button of a premium page's no-network dialog (PremiumPhase3Activity, PremiumPhaseNewUserActivity): opens the system settings, as the
 * other premium pages' no-network dialogs do.
 */
class NoNetworkActionClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.startActivity(Intent("android.settings.SETTINGS"))
    }
}
