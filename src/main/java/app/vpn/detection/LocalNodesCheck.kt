/*
 * Prerequisite step that counts the server nodes stored locally and reports whether there is at
 * least one. The decoded list is used only for its size, which is logged, and the step is padded
 * to at least 500 ms.
 */
package app.vpn.detection

import com.obrevel.xray.handler.MmkvManager
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.belririo.util.detection.DetectionCheck
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil
import kotlinx.coroutines.delay

/**
 * 收集客户可用的本地节点
 */
class LocalNodesCheck : DetectionCheck {

    override suspend fun detect(): Pair<VpnNetworkDetectionUtil.DetectionType, VpnNetworkDetectionUtil.DetectionResult> {
        ToolLog.debug(
            "VpnNetworkDetectionUtil",
            "Prerequisites:collecting current user available local nodes"
        )
        EventSpy.writeLog("Prerequisites:collecting current user available local nodes")
        val startTime = System.currentTimeMillis()
        val servers = MmkvManager.decodeServerList()
        val count = servers.size
        ToolLog.debug("VpnNetworkDetectionUtil", "Prerequisites:user has ${count} nodes")
        EventSpy.writeLog("Prerequisites:user has ${count} nodes")
        val elapsed = System.currentTimeMillis() - startTime
        // Example: decoding in 30 ms leaves a 470 ms wait, and decoding in 500 ms or more adds
        // none.
        if (elapsed < 500L) {
            delay(500 - elapsed)
        }
        // An empty list gives "false", and any count above zero gives "true".
        return VpnNetworkDetectionUtil.DetectionType.PREREQUISITES to VpnNetworkDetectionUtil.DetectionResult(
            msg = "user local nodes count",
            result = (count != 0).toString()
        )
    }
}
