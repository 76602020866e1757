/*
 * Callback whose kind selects its behaviour: kind 0 forwards an UpgradeDialogBaseBinding to the
 * wrapped function, and any other kind treats target as a HomeFragment whose VPN time has run out.
 */
package com.tools.transsion.belririo.util

import android.content.Intent
import app.binding.UpgradeDialogBaseBinding
import app.common.VpnTraffic
import com.cylerex.common.ToolLog
import com.tools.transsion.belririo.view.fragment.HomeFragment

/**
 * kind 0: forwards the binding to the wrapped callback.
 * Other kinds: 所有通道 VPN 使用时长已用完, records the total connected time and disconnects.
 */
class VpnTimeoutCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                val binding = p as UpgradeDialogBaseBinding
                (target as (UpgradeDialogBaseBinding) -> Unit).invoke(binding)
            }

            else -> {
                val fragment = target as HomeFragment
                ToolLog.info(fragment.logTag, "vpn 时长已经用完了,自动断开连接！！")
                // Sums the inbound and outbound byte counts, treating a null LiveData value as 0,
                // and passes the total to showReport. The fragment is then reset to disconnected
                // and a close broadcast is sent.
                val firstTime = VpnTraffic.inBytes.value ?: 0L
                fragment.showReport(firstTime + (VpnTraffic.outBytes.value ?: 0L))
                fragment.resetToDisconnected()
                fragment.requireActivity().sendBroadcast(Intent("com.vpn.VpnStatusDisplayServiceCloseAction"))
            }
        }
    }
}
