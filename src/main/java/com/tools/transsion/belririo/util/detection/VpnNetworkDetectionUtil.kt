/*
 * Holds the detection result types and logs each finished check, counting failures in a shared
 * counter.
 */
package com.tools.transsion.belririo.util.detection

import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.eventspy.EventSpy

object VpnNetworkDetectionUtil {

    /**
     * 错误次数
     */
    var failureCount = 0

    data class DetectionResult(val msg: String, val result: String) {
        override fun toString(): String {
            return "DetectionResult(msg=$msg, result=$result)"
        }
    }

    @JvmStatic
    fun Pair<DetectionType, DetectionResult>.logDetectionResult() {
        // toBoolean is true only for "true" in any letter case, so a result such as "false", "" or
        // "1" counts as a failure.
        val boolean = this.second.result.toBoolean()
        if (!boolean) {
            // 计数
            failureCount++
        }
        val msg: String
        when (this.first) {
            // Prerequisite results are written to both logs only when they fail; real-time results
            // are logged at debug level every time, with their raw result appended.
            DetectionType.PREREQUISITES -> {
                if (!boolean) {
                    msg = this.second.msg
                    ToolLog.debug(VpnNetworkDetectionUtil::class.java.simpleName, msg)
                    EventSpy.writeLog(msg)
                }
            }
            DetectionType.REAL_TIME_DETECTION -> {
                msg = this.second.msg + " : " + this.second.result
                ToolLog.debug(VpnNetworkDetectionUtil::class.java.simpleName, msg)
            }
        }
    }

    enum class DetectionType {
        PREREQUISITES,
        REAL_TIME_DETECTION
    }

}
