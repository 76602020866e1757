/*
 * Acts on taps of the home connect button according to the VPN's UI connection status at the
 * moment of the tap. When disconnected, it starts a new session and records connect events. It
 * then checks for internet access and takes one of three paths: a no-network dialog, a premium
 * flow for VIP-only servers, or a VPN permission check that runs an ActionHandler afterwards. When
 * connecting, the tap is only logged. When connected, it asks for confirmation before stopping the
 * VPN. Any other status, null included, broadcasts a close action and resets the fragment to
 * disconnected. updateIpInfo separately splits an IP/location string into the bottom labels, but
 * only while connected.
 */
package com.tools.transsion.belririo.view.fragment

import app.adconfig.AdPrefs
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.belririo.callbacks.ActionHandler
import app.belririo.callbacks.DialogActionFunction
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.base.view.ViewClickUtil
import com.tools.transsion.belririo.util.ForwardingCallback
import com.tools.transsion.belririo.util.PremiumPhaseRouter
import app.common.DeviceInfoManager
import app.common.UserSession
import app.binding.ConfirmDialogBinding2
import app.dialog.DialogHelper
import app.dialog.DialogModel
import app.ui2.PopupActionClickListener
import app.ui2.PopupConfirmClickListener
import app.ui2.PopupListenerHolder
import app.resource.LayoutRes
import app.resource.StyleRes
import app.resource.ViewIds

/**
 * Click handling for HomeFragment.
 */
internal class HomeFragmentClickHandler(
    private val fragment: HomeFragment
) {
    
    /**
     * Handles connect button click
     */
    fun handleConnectButtonClick(v: View) {
        // A blank device id ends the tap at once, with no logging, tracking or state change.
        if (DeviceInfoManager.androidIdValue().isBlank()) {
            return
        }
        
        var status: ConnectionUIStatus?
        ToolLog.info(fragment.logTag, "setOnDebouncedClick")
        Analytics.AnalyticsTracker.create()
            .put(AdPrefs.abTestGroup, "group_id")
            .track("homepage_click_connect")
        // The hint hand is hidden on every tap that passes the id check, before the status branch,
        // so it also disappears when connecting or connected.
        fragment.binding.connectView.hideHand()
        
        // The status is read once per tap; a null value falls through to the else branch and
        // triggers the reset path.
        status = VpnStatusManager.connectionUiStatus.value
        when (status) {
            ConnectionUIStatus.DISCONNECTED -> {
                // The session is reset before the events below are tracked, so "connect_chance"
                // and "connect_link" both carry the new sessionId.
                BaseApplication.instance.resetSession()
                
                // Track connect chance
                Analytics.AnalyticsTracker.create()
                    .put("start", "reason")
                    .put(fragment.connectViewModel.selectedServer.value?.id, "channel_id")
                    .put(BaseApplication.instance.sessionId, "self_session")
                    .track("connect_chance")
                
                // Track connect link
                Analytics.AnalyticsTracker.create()
                    .put("start", "reason")
                    .put("home_button", "source")
                    .put(BaseApplication.instance.sessionId, "self_session")
                    .put(System.currentTimeMillis(), "current_time")
                    .put(fragment.connectViewModel.selectedServer.value?.id, "channel_id")
                    .track("connect_link")
                
                // Check network before connection
                var hasNet = false
                // hasNet stays false when there is no active network or no capabilities, and is
                // true only when the network reports NET_CAPABILITY_INTERNET.
                try {
                    val cm = BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val net = cm.activeNetwork
                    if (net != null) {
                        val caps = cm.getNetworkCapabilities(net)
                        if (caps != null) {
                            hasNet = caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        } else {
                            hasNet = false
                        }
                    }
                } catch (e: Exception) {
                    // If the connectivity query throws, the state is treated as online and the
                    // connect attempt goes ahead instead of showing the no-network dialog.
                    hasNet = true
                }
                // The two no-network events below are recorded even when no activity is attached
                // and no dialog can be shown.
                if (!hasNet) {
                    fragment.activity?.let { activity ->
                        val finishCallback = IgnoreResultHandler()
                        val dialog = BindingDialog<ConfirmDialogBinding2>(
                            activity,
                            LayoutRes.dialog_network_not_connect,
                            StyleRes.customDialogTouchOutsideDisable
                        )
                        dialog.setCancelable(true)
                        // Back or cancel can close this dialog, but a tap outside it cannot.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                        dialog.setupFullScreenDialog(
                            fragment, ForwardingCallback(finishCallback)
                        )
                        
                        // Both buttons use a 500 ms debounce; cancel goes to
                        // DialogButtonClickListener with 0 and confirm to DialogActionFunction
                        // with 1.
                        dialog.binding?.cancelButton?.let { cancelButton ->
                            ViewClickUtil.setDebouncedClick(
                                cancelButton,
                                500L,
                                DialogButtonClickListener(dialog, 0)
                            )
                        }
                        
                        dialog.binding?.confirmButton?.let { confirmButton ->
                            ViewClickUtil.setDebouncedClick(
                                confirmButton, 500L, DialogActionFunction(1, fragment, dialog)
                            )
                        }
                        
                        dialog.setOnKeyListener(HomeBackKeyListener())
                        dialog.show()
                        Analytics.AnalyticsTracker.create()
                            .track("homepage_nonetwork_show")
                    }
                    
                    // Track connecting fail result
                    Analytics.AnalyticsTracker.create()
                        .put("no_network", "reason")
                        .track("homepage_connecting_fail_result")
                    
                    // Track connect chance
                    Analytics.AnalyticsTracker.create()
                        .put("no_network", "reason")
                        .put(fragment.connectViewModel.selectedServer.value?.id, "channel_id")
                        .put(BaseApplication.instance.sessionId, "self_session")
                        .track("connect_chance")
                } else {
                    val currentServer = fragment.connectViewModel.selectedServer.value
                    // The premium flow is chosen only when the server's vipNode is "1" and the VIP
                    // status is not "2". For example, vipNode "1" with status "1" opens the
                    // premium flow, while status "2" or no selected server goes to the permission
                    // check.
                    if (currentServer?.vipNode == "1" && UserSession.vipStatusState.value != "2") {
                        PremiumPhaseRouter.launchPremiumPhase(fragment, fragment.requireContext(), "region")
                    } else {
                        // ActionHandler(fragment, 4) is passed as the continuation of
                        // checkVpnPermission, so when it runs depends on that check.
                        fragment.checkVpnPermission(fragment.requireContext()) { ActionHandler(fragment, 4).invoke() }
                    }
                }
            }
            
            // A tap while connecting is only logged, so repeated taps cannot start a second
            // connection attempt.
            ConnectionUIStatus.CONNECTING -> ToolLog.info(fragment.logTag, "ConnectionUIStatus is in status:" + ConnectionUIStatus.CONNECTING + ",no extra action")
            ConnectionUIStatus.CONNECTED -> {
                // Track stop click
                Analytics.AnalyticsTracker.create()
                    .track("homepage_connected_stop_click")
                
                // No activity means no popup; the "homepage_connected_stop_click" event above has
                // already been recorded either way.
                fragment.activity?.let { activity ->
                    // Ask for confirmation before disconnecting
                    val confirmListener = VpnStopListener(fragment)
                    val popupHolder = PopupListenerHolder()
                    val popupView = LayoutInflater.from(activity)
                        .inflate(LayoutRes.popupwindow_confirm_disconnect, null, false)
                    popupView.findViewById<TextView>(ViewIds.cancel)
                        .setOnClickListener(PopupActionClickListener(confirmListener, popupHolder))
                    popupView.findViewById<TextView>(ViewIds.confirm)
                        .setOnClickListener(PopupConfirmClickListener(confirmListener, popupHolder))
                    val popupWindow = DialogModel(activity)
                    DialogHelper.applyContentView(popupWindow, popupView)
                    popupHolder.popup = popupWindow
                    popupWindow.isTouchable = true
                    popupWindow.isOutsideTouchable = false
                    val anchor = popupWindow.getContentView()
                    if (anchor != null) {
                        DialogHelper.showAt(popupWindow, anchor)
                    }
                }
                return
            }
            
            else -> {
                // requireActivity throws when the fragment is detached, so unlike the
                // activity?.let branches this path assumes an attached fragment.
                fragment.requireActivity()
                    .sendBroadcast(Intent("com.vpn.VpnStatusDisplayServiceCloseAction"))
                fragment.resetToDisconnected()
                return
            }
        }
    }
    
    /**
     * Updates IP information from string
     */
    fun updateIpInfo(text: String?) {
        try {
            if (VpnStatusManager.connectionUiStatus.value === ConnectionUIStatus.CONNECTED) {
                val firstPart = text!!.substring(0, text.indexOf(" "))
                val restPart = text.substring(text.indexOf(" ") + 1)
                // The same two parts fill two label pairs: the first part goes to tvBottomOne and
                // tvBottomTwo, the rest to tvLocation and tvPing.
                fragment.binding.tvBottomOne.text = firstPart
                fragment.binding.tvLocation.text = restPart
                fragment.binding.tvBottomTwo.text = firstPart
                fragment.binding.tvPing.text = restPart
            }
        } catch (e: Exception) {
            // Null text (through !!) or text with no space (indexOf gives -1, so substring(0, -1)
            // throws) fails before any label is set, so the labels keep their old values.
            e.printStackTrace()
        }
    }
}
