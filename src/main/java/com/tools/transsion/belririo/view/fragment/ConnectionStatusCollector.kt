/*
 * Maps each connection UI status from the flow onto the home fragment's views and side effects.
 * DISCONNECTED resets the connect view, blanks two text fields and hides the quick-start panel.
 * CONNECTING starts an animation. CONNECTED starts a timer job, shows the panel, unlocks the
 * drawer, and may run a one-time update check and schedule a delayed push worker. Coroutines
 * started here run in the fragment's view lifecycle scope, so they are cancelled with the view,
 * and emit returns without waiting for them.
 */
package com.tools.transsion.belririo.view.fragment

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.util.manager.InternalWorkManager
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.AppUpdateChecker
import com.tools.transsion.belririo.util.PushUtils
import com.tools.transsion.belririo.util.worker.Push1NotificationWorker
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectionStatusCollector(
    private val fragment: HomeFragment
) : FlowCollector<ConnectionUIStatus> {

    override suspend fun emit(value: ConnectionUIStatus) {
        when (value) {
            ConnectionUIStatus.DISCONNECTED -> {
                fragment.binding.connectView.updateStatus(VPNConnectionStatus.DISCONNECTED)
                // A dash placeholder stands in for the title and bottom text while there is no
                // connection.
                fragment.binding.tvConnectTitle.text = "–"
                fragment.binding.tvBottomOne.text = "–"
                fragment.binding.quickStartPanel.hide()
            }

            ConnectionUIStatus.CONNECTING -> {
                fragment.binding.connectView.updateStatus(VPNConnectionStatus.CONNECTING)
                // The animation is launched rather than awaited, so the collector returns at once
                // and can take the next status while the animation plays.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    ConnectingAnimJob(fragment).playAnimation()
                }
            }

            ConnectionUIStatus.CONNECTED -> {
                // Update UI immediately
                fragment.updateAddTimeText()
                fragment.binding.connectView.updateStatus(VPNConnectionStatus.CONNECTED)

                // Start timer job
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // The timer also runs in its own coroutine, and each CONNECTED emission
                    // launches a new one.
                    TimeDisplayUpdater(fragment).run()
                }
                fragment.binding.quickStartPanel.show()

                fragment.homeViewModel.connectAnimationController.endAnimationIfNotForced(true)

                // Only this branch changes the drawer lock mode, so the drawer stays unlocked
                // after a later DISCONNECTED.
                fragment.drawerLayout.value.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

                // Handle update logic
                if (MainApplication.getInstance().isInitialized) {
                    // The update check needs the application to report initialized and the stored
                    // new-user flag to still be false, so it happens at most once for each stored
                    // preference.
                    val newUserUpdate = SharePreferenceUtil.getParam(
                        fragment.context, "new_user_config_name",
                        "key_newuser_update", false
                    ) as Boolean
                    val tag = fragment.logTag
                    if (newUserUpdate) {
                        ToolLog.debug(tag, "UpdateManager newUserUpdate has show")
                    } else {
                        // Treat the network as available when the check itself fails
                        val networkAvailable: Boolean = try {
                            val connectivityManager =
                                BaseApplication.getInstance()
                                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            // With no active network, or with capabilities that are null or lack
                            // internet, the result is false.
                            val network = connectivityManager.activeNetwork
                            if (network != null) {
                                val capabilities =
                                    connectivityManager.getNetworkCapabilities(network)
                                capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                    ?: false
                            } else false
                        } catch (e: Exception) {
                            true
                        }
                        ToolLog.debug(
                            tag,
                            "UpdateManager newUserUpdate networkAvailable = $networkAvailable"
                        )
                        // Without a usable network the flag stays false, so the check is tried
                        // again on a later CONNECTED emission.
                        if (networkAvailable) {
                            // The flag is stored before the update check runs, so an exception
                            // thrown by the check will not make it repeat.
                            SharePreferenceUtil.setParam(
                                fragment.context,
                                "new_user_config_name",
                                "key_newuser_update",
                                true
                            )
                            AppUpdateChecker.factory.getInstance().checkForUpdate(fragment.requireActivity())
                        }
                    }
                }

                // Push schedule
                val tag = PushUtils.TAG
                val isPush1TodayLimitCount =
                    PushUtils.getPush1DailyCount(MainApplication.getInstance())
                val isPush1Enabled = PushUtils.isOtherPushEnabled()
                val isFirstInApp = MainApplication.getInstance().isInitialized
                ToolLog.debug(
                    tag,
                    "createDailyPush1 isPush1TodayLimitCount= $isPush1TodayLimitCount" +
                            ", isPushSwitchOn()= $isPush1Enabled" +
                            ", isFirstInApp= $isFirstInApp"
                )

                // A push is scheduled only when the push-1 daily count is zero, the push switch is
                // on and the application is not yet initialized, which is the opposite gate to the
                // update check. The work runs after 1800 seconds, which is 30 minutes.
                if (PushUtils.getPush1DailyCount(MainApplication.getInstance()) == 0 && PushUtils.isOtherPushEnabled() && !MainApplication.getInstance().isInitialized) {
                    // runCatching drops any exception from building or enqueuing the request, so a
                    // scheduling failure does not end the collector.
                    runCatching {
                        val push1Request =
                            InternalWorkManager.buildWorkRequest(Push1NotificationWorker::class.java, 1800L, TimeUnit.SECONDS)
                        InternalWorkManager.enqueue(push1Request)
                    }
                }
            }
        }
    }
}
