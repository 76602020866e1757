/*
 * Handles a click in one of two ways chosen by the integer action. With 0, the payload is a
 * Bundle: it is tagged with a source and used to navigate from the home screen to the servers
 * screen, and navigation errors are only logged. With any other value, the payload is a dialog: it
 * is dismissed, an event is recorded, and the system screen asking to exempt this package from
 * battery optimization is opened.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.MainApplication
import app.resource.ViewIds

class ActionClickListener(
    private val payload: Any,
    private val fragment: HomeFragment,
    private val action: Int,
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // The payload's type must match the action; a Bundle passed with a nonzero action, or a
        // dialog with 0, fails its cast.
        when (action) {
            0 -> {
                val bundle = payload as Bundle
                bundle.putString("source", "homepage_click_reginon_bar")
                val navController = fragment.navController
                val actionId = ViewIds.action_homeFragment_to_serversFragment
                // With no nav controller the click does nothing.
                if (navController != null) {
                    try {
                        navController.navigate(actionId, bundle, null)
                    } catch (e: Exception) {
                        ToolLog.e("NavControllerExt", "safeNav error:" + e.message)
                    }
                }
            }
            else -> {
                (payload as BindingDialog<*>).dismiss()
                Analytics.getInstance().trackEvent("durationboost_click_allow")
                // fails if the fragment is no longer attached
                fragment.requireActivity()
                val intent = Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS")
                intent.data = Uri.parse("package:" + BaseApplication.appPackageName)
                // The activity is started from the application object rather than an activity,
                // which requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                MainApplication.getInstance().startActivity(intent)
            }
        }
    }
}
