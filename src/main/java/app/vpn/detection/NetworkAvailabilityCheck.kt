/*
 * Prerequisite step that asks ConnectivityManager whether the active network has internet
 * capability. The answer is logged, the step is padded to at least 500 ms, and the boolean is
 * returned as the result string under PREREQUISITES.
 */
package app.vpn.detection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.belririo.util.detection.DetectionCheck
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil
import com.cylerex.common.ToolLog
import kotlinx.coroutines.delay

/**
 * 网络可用性检测
 */
class NetworkAvailabilityCheck : DetectionCheck {

    override suspend fun detect(): Pair<VpnNetworkDetectionUtil.DetectionType, VpnNetworkDetectionUtil.DetectionResult> {
        ToolLog.debug("VpnNetworkDetectionUtil", "Prerequisites:prepare check network available")
        EventSpy.writeLog("Prerequisites:prepare check network available")
        val startTime = System.currentTimeMillis()
        // Any exception while querying the system service counts as available (true), so a failed
        // lookup never reports the network as down.
        val info = try {
            val cm = BaseApplication.instance.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val activeNetwork = cm.activeNetwork
            if (activeNetwork != null) {
                val networkCapabilities =
                    cm.getNetworkCapabilities(activeNetwork)
                // Missing capabilities count as no internet. Only NET_CAPABILITY_INTERNET is
                // checked, not whether the network was validated.
                networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: false
            } else {
                // No active network at all means false.
                false
            }
        } catch (e: Exception) {
            true
        }
        ToolLog.debug("VpnNetworkDetectionUtil", "Prerequisites:current network status:${info}")
        EventSpy.writeLog("Prerequisites:current network status:${info}")
        val elapsed = System.currentTimeMillis() - startTime
        // If the query took 600 ms, no delay runs; at 100 ms it waits 400 ms.
        if (elapsed < 500L) {
            delay(500 - elapsed)
        }
        return VpnNetworkDetectionUtil.DetectionType.PREREQUISITES to VpnNetworkDetectionUtil.DetectionResult(
            msg = "current network status",
            result = info.toString()
        )
    }
}
