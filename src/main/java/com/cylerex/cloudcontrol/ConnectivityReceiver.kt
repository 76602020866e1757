/*
 * Requests the cloud config again when the network comes back after being lost, keeping the last
 * known state in a shared boolean holder.
 */
package com.cylerex.cloudcontrol

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cloudconfig.CloudConfig
import kotlin.jvm.internal.Ref
import network2.NetworkUtils

class ConnectivityReceiver(val wasConnected: Ref.BooleanRef) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Request the config again once the network comes back
        if (!wasConnected.element && NetworkUtils.isNetworkAvailable(context)) {
            CloudConfig.requestCloudConfig()
        }
        // This is recorded after the check, so the next broadcast compares against this one.
        wasConnected.element = NetworkUtils.isNetworkAvailable(context)
    }
}
