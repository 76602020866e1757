/*
 * Runs the prerequisite step that shuts down any running VPN before detection continues. It marks
 * the shared status DISCONNECTED, asks the application to stop the VPN service and pads the step
 * to at least 500 ms. It then reports whether the connection status flow has left CONNECTED.
 */
package app.vpn.detection

import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.constants.VPNConnectionStatus
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.detection.DetectionCheck
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil
import kotlinx.coroutines.delay

/**
 * 断开vpn,等待生效
 */
class DisconnectOldVpnCheck : DetectionCheck {

    override suspend fun detect(): Pair<VpnNetworkDetectionUtil.DetectionType, VpnNetworkDetectionUtil.DetectionResult> {
        ToolLog.debug("VpnNetworkDetectionUtil", "Prerequisites:disconnect old vpn")
        EventSpy.writeLog("Prerequisites:disconnect old vpn")
        val startTime = System.currentTimeMillis()
        MainApplication.instance.setVpnStatus(VPNConnectionStatus.DISCONNECTED)
        MainApplication.instance.stopVpnService()
        ToolLog.debug("VpnNetworkDetectionUtil", "Prerequisites:disconnect old vpn signal send")
        EventSpy.writeLog("Prerequisites:disconnect old vpn signal send")
        val elapsed = System.currentTimeMillis() - startTime
        // Padding example: if stopping took 120 ms, it waits 380 ms more, so the status flow is
        // read only after this wait.
        if (elapsed < 500L) {
            delay(500 - elapsed)
        }
        // the application instance is resolved before the shared status is read
        MainApplication.instance
        return VpnNetworkDetectionUtil.DetectionType.PREREQUISITES to VpnNetworkDetectionUtil.DetectionResult(
            msg = "disconnect old vpn",
            result = (MainApplication.connectionStatusFlow.value == ConnectionUIStatus.CONNECTED).not().toString()
        )
    }
}
