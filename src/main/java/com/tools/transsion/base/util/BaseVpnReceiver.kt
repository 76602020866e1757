/*
 * A base broadcast receiver that unpacks VPN traffic counters from an action.vpn.bytes intent and
 * forwards them to a subclass hook; other actions, and calls with a null context or intent, are
 * ignored.
 */
package com.tools.transsion.base.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class BaseVpnReceiver : BroadcastReceiver() {
    final override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        when (intent.action.orEmpty()) {
            "action.vpn.bytes" -> onVpnBytes(
                inBytes = intent.getLongExtra("inBytes", 0L),
                outBytes = intent.getLongExtra("outBytes", 0L),
                diffInBytes = intent.getLongExtra("diffInBytes", 0L),
                diffOutBytes = intent.getLongExtra("diffOutBytes", 0L),
                netDisplayStr = intent.getStringExtra("netDisplayStr")
            )
        }
    }

    /**
     * Subclasses receive each counter as 0 when its extra is missing, and netDisplayStr as null
     * when it is absent.
     */
    abstract fun onVpnBytes(
        inBytes: Long,
        outBytes: Long,
        diffInBytes: Long,
        diffOutBytes: Long,
        netDisplayStr: String?
    )
}
