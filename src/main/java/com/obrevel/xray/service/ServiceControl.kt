package com.obrevel.xray.service

import android.app.Service

/** What the VPN service gives the core: itself, and starting/stopping the tunnel around the core. */
interface ServiceControl {
    fun getService(): Service

    fun startService()

    fun stopService()

    fun vpnProtect(socket: Int): Boolean
}
