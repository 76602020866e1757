/*
 * Handles the two buttons of the popup that asks whether to stop the VPN. Disconnect adds to a
 * stored disconnect count and logs the click. While holding the fragment's lock, it marks the
 * connection disconnected, shows the traffic report and resets the home screen. It then schedules
 * an interstitial ad, asks the status display to close and, from the second disconnect on, may
 * offer a battery-optimisation dialog. Cancel only logs its click.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.lifecycle.lifecycleScope
import app.belririo.callbacks.ViewStateHandler
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.util.ConditionalAction
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.FragmentActionHandler
import com.tools.transsion.belririo.view.activity.MainActivity
import app.common.HomeConfigStore
import app.common.VpnTraffic
import app.binding.PermissionDialogBaseBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ui2.PopupListenerHolder
import resource.LayoutResources
import resource.StyleResources

/**
 * Popup listener for home VPN stop
 */
class VpnStopListener(
    private val homeFragment: HomeFragment,

    ) : PopupListenerHolder.PopupActionListener {
        override fun onDisconnectClicked() {
            val mmkv = HomeConfigStore.mmkv
            // The read and the write together add one. The first disconnect stores 1, so the check
            // further down is true only from the second disconnect on.
            mmkv.encode("key_user_disconnect_count", mmkv.decodeInt("key_user_disconnect_count", 0) + 1)
            val analytics = Analytics.Builder.create()
            // Reports "connected" only when the UI status is CONNECTED. Any other status,
            // including null, reports "connecting".
            val homeAnalyticsParams = "connected".takeIf {
                VpnStatusManager.connectionUiStatus.value == ConnectionUIStatus.CONNECTED
            } ?: "connecting"
            analytics.putParam(homeAnalyticsParams, "type")
            analytics.send("connected_stop_click_disconnected")

            // Holds the fragment's monitor while the status change, report and reset run, so these
            // steps don't interleave with other blocks that lock the same fragment.
            synchronized(homeFragment) {
                MainApplication.instance.setConnectionStatus(VPNConnectionStatus.DISCONNECTED)
                // A missing counter counts as 0. The report gets the total in both directions, for
                // example 1200 bytes up plus 3400 down gives 4600.
                val upTraffic = VpnTraffic.outBytes.value ?: 0L
                val downTraffic = VpnTraffic.inBytes.value ?: 0L
                homeFragment.showReport(upTraffic + downTraffic)
                homeFragment.resetToDisconnected()
            }

            // If the activity is not a MainActivity, no ad is shown. requireActivity throws if the
            // fragment is detached.
            val activity = homeFragment.requireActivity() as? MainActivity
            if (activity != null) {
                activity.lifecycleScope.launch {
                    // The delay runs in the activity's lifecycle scope, so the ad is dropped if
                    // the activity is destroyed first.
                    delay(500L)
                    activity.showInterstitialAd()
                }
            }
            homeFragment.requireActivity()
                .sendBroadcast(Intent("com.vpn.VpnStatusDisplayServiceCloseAction"))

            homeFragment.homeViewModel
            if (mmkv.decodeInt("key_user_disconnect_count", 0) > 1 &&
                mmkv.decodeInt("key_enhance_vpn_show_count", 0) <= 0
            ) {
                val context = homeFragment.requireContext()
                val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // The dialog is offered only while the app is still subject to battery
                // optimisation.
                if (!powerManager.isIgnoringBatteryOptimizations(context.packageName)) {
                    val dialogContext = homeFragment.requireContext()
                    val afterShow = ConditionalAction(1)
                    val dialog = BindingDialog<PermissionDialogBaseBinding>(
                        dialogContext,
                        LayoutResources.dialog_enhance_vpn,
                        StyleResources.customDialog
                    )
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.show()
                    dialog.setupFullScreenDialog(homeFragment, FragmentActionHandler(afterShow, 0))
                    dialog.setOnDismissListener(DurationBoostCloseListener())
                    dialog.binding?.closeIcon?.let {
                        // Taps on the close and allow buttons are debounced at 500 ms.
                        ViewClickUtil.setOnDebouncedClick(it, 500L, ViewStateHandler(dialog, 2))
                    }
                    dialog.binding?.allowText?.let {
                        ViewClickUtil.setOnDebouncedClick(
                            it,
                            500L,
                            ActionClickListener(dialog, homeFragment, 1)
                        )
                    }
                }
            }
        }

        /**
         * Cancel leaves the disconnect count and the connection alone and only sends the analytics
         * event.
         */
        override fun onCancelClicked() {
            val analytics = Analytics.Builder.create()
            val homeAnalyticsParams = "connected".takeIf {
                VpnStatusManager.connectionUiStatus.value == ConnectionUIStatus.CONNECTED
            } ?: "connecting"
            analytics.putParam(homeAnalyticsParams, "type")
            analytics.send("connected_stop_click_cancel")
        }
    }
