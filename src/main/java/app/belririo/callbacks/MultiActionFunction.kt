/*
 * Bundles six one-argument UI callbacks into one function object. The kind picks the branch, and
 * both listener and p1 are cast to whatever that branch needs. Branches dismiss a no-network
 * dialog, mark a splash ad success, show popups after premium page failures, update the home
 * connection labels, and navigate to settings or server search. Every branch returns Unit.
 */
package app.belririo.callbacks

import android.view.View
import analytics.Analytics
import app.util.ClickThrottle
import app.dialog.DialogHelper
import app.ui2.CallbackPopupHolder
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.view.activity.NonGpSplashActivity
import com.tools.transsion.belririo.view.activity.PremiumPhase3DailyActivity
import com.tools.transsion.belririo.view.fragment.HomeFragment
import com.tools.transsion.belririo.view.fragment.NavigationFragment
import com.tools.transsion.belririo.view.fragment.ServersFragment

/**
 * Any kind outside 0 to 4 runs the server search branch.
 */
class MultiActionFunction(val listener: android.view.View.OnCreateContextMenuListener, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> run {
                // The cast only checks the argument type, and the view itself goes unused.
                p1 as View
                Analytics.AnalyticsTracker.create().log("homepage_nonetwork_click_ok")
                ViewClickUtil.dismissDialog(listener as BindingDialog<*>)
            }
            1 -> run {
                p1 as Int
                val activity = listener as NonGpSplashActivity
                activity.adReason = "success"
                // The value of adLoader is read and then discarded, so any effect comes from that
                // read.
                activity.adLoader.value
            }
            2 -> run {
                // p1 names the failed step. Null, or any string other than the two handled below,
                // does nothing.
                val isShowedPopUp = p1 as String?
                if (isShowedPopUp != null) {
                    try {
                        val activity = listener as PremiumPhase3DailyActivity
                        // A failed request shows a popup whose listener is
                        // PremiumPhase3LoadCallback and logs a fail load result with the session.
                        // A failed order uses PremiumPhase3RetryCallback and logs nothing.
                        if (isShowedPopUp == "ShowRequestFailed") {
                            val builder = CallbackPopupHolder.DialogBuilder()
                            builder.attach(activity)
                            builder.listener = PremiumPhase3LoadCallback(activity)
                            DialogHelper.show(builder.build())
                            val tracker = Analytics.AnalyticsTracker.create()
                            tracker.addParam("fail", "result")
                            tracker.addParam(activity.selfSession, "self_session")
                            tracker.log("sub_vippage_load_result")
                        } else if (isShowedPopUp == "CreateOrderFailed") {
                            val builder = CallbackPopupHolder.DialogBuilder()
                            builder.attach(activity)
                            builder.listener = PremiumPhase3RetryCallback(activity)
                            DialogHelper.show(builder.build())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> run {
                val fragment = listener as HomeFragment
                val s = p1 as String?
                try {
                    // The labels change only while the status is CONNECTED.
                    if (VpnStatusManager.connectionUiStatus.value == ConnectionUIStatus.CONNECTED) {
                        // p1 is split at its first space: "Connected 00:12:34" gives the title
                        // "Connected" and the timer "00:12:34". A null p1, or one with no space
                        // (indexOf returns -1), throws, and the catch below absorbs it.
                        val title = s!!.substring(0, s.indexOf(" "))
                        val timer = s.substring(s.indexOf(" ") + 1)
                        val binding = fragment.binding
                        // Both title labels get the same value, and so do both timer labels.
                        binding.tvConnectTitle.text = title
                        binding.tvTimer.text = timer
                        binding.tvConnectState.text = title
                        binding.tvDuration.text = timer
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> run {
                p1 as View
                if (System.currentTimeMillis() - ClickThrottle.lastClickTime >= 1000L) {
                    ClickThrottle.lastClickTime = System.currentTimeMillis()
                    Analytics.AnalyticsTracker.create().log("settings_click_settings")
                    val fragment = listener as NavigationFragment
                    // The drawer closes even when navController is null.
                    fragment.drawerLayout.closeDrawers()
                    val navController = fragment.navController
                    val actionId = com.tools.transsion.belririo.R.id.action_homeFragment_to_SettingsFragment
                    if (navController != null) {
                        // A navigate failure is logged under NavControllerExt instead of being
                        // thrown.
                        try {
                            navController.navigate(actionId, null, null)
                        } catch (e: Exception) {
                            ToolLog.error("NavControllerExt", "safeNav error:" + e.message)
                        }
                    }
                }
            }
            else -> run {
                // This branch has no throttle and no try block, so the search click is logged only
                // after navigate returns.
                p1 as View
                (listener as ServersFragment).navController?.navigate(
                    com.tools.transsion.belririo.R.id.action_serversFragment_to_serverSearchFragment,
                    null,
                    null,
                )
                Analytics.AnalyticsTracker.create().log(
                    "switch_region_search_click",
                )
            }
        }
        return Unit
    }
}
