package com.obrevel.xray.service

import android.app.Service

/** What the VPN service gives the core: itself, its tunnel, and starting/stopping the tunnel around the core. */
interface ServiceControl {
    fun getService(): Service

    fun startService()

    fun stopService()

    fun vpnProtect(socket: Int): Boolean

    /** The tunnel's descriptor, which the core reads and writes its packets through; 0 when no tunnel is up. */
    fun tunFd(): Int
}
