/*
 * Handles a tap on the retry button of a failed-connection popup by closing that popup and logging
 * the tap, then doing one of three things: stopping, showing a no-network dialog, or starting a
 * new connection attempt. If the home fragment's view model already has an active connect job, the
 * handler ends early. Otherwise it resets the session and checks the active network for internet
 * capability. Without internet it builds a no-network dialog with 500 ms throttled buttons and
 * logs failure events; with internet it hands off to the fragment's VPN permission check.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import app.binding.ConfirmDialogBinding2 as DialogNetworkNotConnectBinding
import app.belririo.callbacks.DialogActionFunction1 as FragmentDialogAction
import app.belririo.callbacks.MainBackKeyListener as DialogKeyListener
import app.belririo.callbacks.MiscAction
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.util.ForwardingCallback
import resource.Layouts
import resource.Styles

class NoNetworkRetryClick(
    val dialog: BindingDialog<*>,
    val homeFragment: HomeFragment
) : (View) -> Unit {

    /**
     * Invoked when the reconnection button in the popup window is clicked
     */
    override fun invoke(view: View) {
        // The popup closes and the tap is logged before the job check, so a tap ignored because a
        // connection is running still closes the popup and is counted.
        dialog.dismiss()
        Analytics.AnalyticsTracker.getInstance().logEvent("connecting_failed_click_tryagain")
        val connectJob = homeFragment.connectViewModel.connectJob
        if (connectJob != null && connectJob.isActive) {
            return // Already connecting, prevent duplicate submissions
        }

        // This is reached only when no connect job is active, so the session id logged later under
        // "self_session" is read after this reset.
        BaseApplication.instance.resetSession()

        // A failing check counts as connected
        val hasInternet = try {
            val cm = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            val caps = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
            // Without an active network, or with null capabilities, the result is false and the
            // no-network branch runs.
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            true
        }

        if (!hasInternet) {
            val activity = homeFragment.activity
            // With no activity attached, no dialog is shown, but the failure events below are
            // still logged before returning.
            if (activity != null) {
                val afterShow = IgnoreResultHandler()
                val networkDialog = BindingDialog<DialogNetworkNotConnectBinding>(
                    activity,
                    Layouts.dialog_network_not_connect,
                    Styles.customDialogTouchOutsideDisable
                )
                networkDialog.setCancelable(true)
                networkDialog.setCanceledOnTouchOutside(false)
                networkDialog.show()
                networkDialog.setupFullScreenDialog(homeFragment, ForwardingCallback(afterShow))
                networkDialog.binding?.cancelButton?.let {
                    ViewClickUtil.setThrottledClick(it, 500L, DialogButtonClickListener(networkDialog, 0))
                }
                networkDialog.binding?.confirmButton?.let {
                    ViewClickUtil.setThrottledClick(it, 500L, FragmentDialogAction(homeFragment, networkDialog, 1))
                }
                networkDialog.setOnKeyListener(DialogKeyListener())
                networkDialog.show()
                Analytics.AnalyticsTracker.getInstance().logEvent("homepage_nonetwork_show")
            }
            Analytics.AnalyticsTracker.getInstance().apply {
                addParam("no_network", "reason")
                logEvent("homepage_connecting_fail_result")
            }
            Analytics.AnalyticsTracker.getInstance().apply {
                addParam("no_network", "reason")
                val channelId = homeFragment.connectViewModel.currentServer.value?.id
                addParam(channelId, "channel_id")
                addParam(BaseApplication.instance.sessionId, "self_session")
                logEvent("connect_chance")
            }
            return
        }

        val context = homeFragment.requireContext()
        // Reached only when internet is available; the lambda runs only if the fragment's
        // permission check invokes it.
        homeFragment.checkVpnPermission(context) { MiscAction(homeFragment, 5).invoke() }
    }
}
