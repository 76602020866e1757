/*
 * The three states the connection screen shows, ordered from idle to connected.
 */
package com.tools.transsion.base.constants

enum class ConnectionUIStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
