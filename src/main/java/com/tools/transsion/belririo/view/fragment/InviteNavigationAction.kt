/*
 * Handles a click on the dialog's go button: dismisses the dialog, closes the fragment's drawers,
 * navigates to the invite screen with source "2", then logs the click.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.view.View
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog

// invite_freego_click_go：关闭弹窗和抽屉后跳转 InviteFragment
class InviteNavigationAction(
    private val dialog: BindingDialog<*>,
    private val homeFragment: HomeFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.dismiss()
        (homeFragment.drawerLayout.value).closeDrawers()
        val nav = homeFragment.navController
        val destId = app.resource.ViewIds.action_homeFragment_to_InviteFragment
        val bundle = androidx.core.os.bundleOf("source" to "2")
        // Navigation is skipped when there is no controller. A failing navigate is logged rather
        // than thrown, and the click is still tracked in both cases.
        if (nav != null) {
            try {
                nav.navigate(destId, bundle, null)
            } catch (e: Exception) {
                ToolLog.error("NavControllerExt", "safeNav error:" + e.message)
            }
        }
        Analytics.AnalyticsTracker.getInstance().track("invite_freego_click_go")
    }
}
