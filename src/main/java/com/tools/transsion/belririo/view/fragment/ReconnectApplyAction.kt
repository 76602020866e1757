/*
 * Reconnect button handler for split tunnelling. It logs an apply_click_reconnect event, sets the
 * app's VPN status to HOLDING, closes the dialog and navigates up.
 */
package com.tools.transsion.belririo.view.fragment

import android.view.View
import analytics.Analytics
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.belririo.MainApplication

class ReconnectApplyAction(private val dialog: BindingDialog<*>, private val fragment: AllowedAppsFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        Analytics.AnalyticsTracker.getInstance().apply {
            addParam("splittunnelling", "type")
            track("apply_click_reconnect")
        }
        // The status is set before the dialog closes and the screen is left.
        MainApplication.app.setVpnStatus(VPNConnectionStatus.HOLDING)
        dialog.dismiss()
        // If navController is null, the dialog still closes but no navigation happens.
        fragment.navController?.navigateUp()
    }
}
