/*
 * Null-safe form of String.isIpAddress; null gives false.
 */
package netutil

import network.isIpAddress

object IpUtils {
    @JvmStatic
    fun isIpAddress(value: String?): Boolean = value != null && value.isIpAddress()
}
