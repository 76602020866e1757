/*
 * States a VPN connection moves through; the trailing comma adds no entry.
 */
package com.tools.transsion.base.constants

enum class VPNConnectionStatus {
    HOLDING,
    PREPARING,
    CONNECTED,
    DISCONNECTED,
    CONNECTING,
    CONNECTION_ATTEMPT,
}
