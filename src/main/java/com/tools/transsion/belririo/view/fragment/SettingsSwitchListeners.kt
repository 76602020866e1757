package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.binding.DialogBaseBinding
import app.common.HomeConfigStore
import app.resource.LayoutRes
import app.resource.StyleRes
import com.obrevel.xray.handler.MmkvManager
import com.suke.widget.SwitchButton
import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.base.view.setClickListenerWithDelay
import com.tools.transsion.belririo.MainApplication

/**
 * Settings page, ad-block switch: saves the toggle, points the ad-block routing rule at "block" or
 * "direct", and offers a reconnect unless the VPN is disconnected (the settings branch of
 * app.dispatch.CallbackAdapter).
 */
class AdBlockCheckedListener(private val fragment: SettingsFragment) : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        HomeConfigStore.prefs.encode("key_ad_block", isChecked)
        runCatching {
            val ruleSet = MmkvManager.decodeRoutingRulesets()
            val blockRule = ruleSet?.firstOrNull { it.remarks == "\u963b\u65ad\u5e7f\u544a" }
            blockRule?.apply {
                enabled = true
                outboundTag = if (isChecked) "block" else "direct"
            }
            MmkvManager.encodeRoutingRulesets(ruleSet)
        }
        if (VpnStatusManager.connectionUiStatus.value != ConnectionUIStatus.DISCONNECTED) {
            val dialog = BindingDialog<DialogBaseBinding>(
                fragment.requireContext(), LayoutRes.dialog_reconnect, StyleRes.customDialogTouchOutsideDisable
            )
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            dialog.setupFullScreenDialog(fragment) { ApplyShowTracker2(it) }
            dialog.binding?.titleText?.setClickListenerWithDelay(500L) {
                DialogButtonClickListener(dialog, 1).invoke(it)
            }
            dialog.binding?.contentText?.setClickListenerWithDelay(500L) {
                val tracker = Analytics.create()
                tracker.put("adblock", "type")
                tracker.send("apply_click_reconnect")
                // The session is reset and the VPN held so the next connect applies the new rule.
                BaseApplication.getInstance().resetSession()
                MainApplication.getInstance().setVpnStatus(VPNConnectionStatus.HOLDING)
                dialog.dismiss()
                fragment.navController?.navigateUp()
            }
        }
    }
}

/**
 * Settings page, auto-connect switch: the flag MainActivity reads at start (key_auto_connect).
 */
class AutoConnectCheckedListener : SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        HomeConfigStore.prefs.encode("key_auto_connect", isChecked)
    }
}
