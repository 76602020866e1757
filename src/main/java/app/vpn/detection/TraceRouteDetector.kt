/*
 * Runs a traceroute to the first configured detection website and reports whether it ended within
 * 60 seconds. detect parses the website list, builds a TraceTask with this object as its callback,
 * runs it, then suspends in awaitCondition. onFinish and onFailed move the shared status flow away
 * from 0, which ends that wait, while onUpdated only logs. The result text is "true" if the status
 * reached 1 or -1 in time and "false" otherwise.
 */
package app.vpn.detection

import ad.config.AdConfig
import app.common.DeviceInfoManager

import com.obrevel.xray.service.V2RayServiceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heiko.network.detection.task.TraceTask
import com.heiko.network.detection.task.TraceTaskCallback
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.detection.DetectionCheck
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withTimeoutOrNull

class TraceRouteDetector : DetectionCheck, TraceTaskCallback {

    // 0 = running, 1 = finished, -1 = failed
    val status = MutableStateFlow(0)

    /**
     * Always returns REAL_TIME_DETECTION, with the text "websites is empty" or the outcome of the
     * wait.
     */
    override suspend fun detect(): Pair<VpnNetworkDetectionUtil.DetectionType, VpnNetworkDetectionUtil.DetectionResult> {
        ToolLog.debug(TAG, "prepare check traceroute")
        EventSpy.writeLog("prepare check traceroute")
        val websiteJson = AdConfig.instance.getNetworkDetectionWebsite()
        // Malformed JSON or a null parse result falls back to an empty list, and null entries are
        // dropped.
        val websiteList = runCatching {
            Gson().fromJson<List<V2RayServiceManager.Website?>>(
                websiteJson,
                object : TypeToken<List<V2RayServiceManager.Website>>() {}.type
            ) ?: throw IllegalArgumentException("websiteList is null")
        }.getOrDefault(emptyList()).filterNotNull()
        if (websiteList.isEmpty()) {
            ToolLog.debug(TAG, "traceroute detection websites is empty...")
            EventSpy.writeLog("traceroute detection websites is empty...")
            return VpnNetworkDetectionUtil.DetectionType.REAL_TIME_DETECTION to VpnNetworkDetectionUtil.DetectionResult(
                "traceroute detector",
                "websites is empty"
            )
        }
        val application = MainApplication.instance
        val url = websiteList.first().url
        val host = url?.replace("https://", "")?.replace("http://", "")
        val traceRouteUtil = TraceTask(application, host, this)
        traceRouteUtil.apkVersion = "1.3.9.00011"
        traceRouteUtil.algoerId = "FastVpn"
        traceRouteUtil.packageInfo = "105"
        traceRouteUtil.deviceUID = DeviceInfoManager.androidIdValue()
        traceRouteUtil.isTracePortEnable = false
        val startTime = System.currentTimeMillis()
        // The runnable is invoked directly on the calling thread rather than submitted to an
        // executor.
        traceRouteUtil.traceRunnable.run()
        val timeout = awaitCondition()
        // Failure also gives "true", so the text only tells whether the trace ended or timed out.
        val result: String = timeout.toString()
        return VpnNetworkDetectionUtil.DetectionType.REAL_TIME_DETECTION to VpnNetworkDetectionUtil.DetectionResult(
            "traceroute detect complete", result
        )
    }

    override fun onFailed(exception: Exception?) {
        val msg = exception?.message ?: "traceroute onFailed null"
        ToolLog.debug(TAG, msg)
        EventSpy.writeLog(msg)
        // Any value other than 0 ends awaitCondition's loop, so a failure stops the wait just like
        // a finish.
        status.value = -1
    }

    override fun onUpdated(info: String?) {
        val msg = info ?: "traceroute onUpdated null"
        ToolLog.debug(TAG, msg)
        EventSpy.writeLog(msg)
    }

    // Waits up to 60 s until the traceroute has finished or failed
    private suspend fun awaitCondition(): Boolean {
        return withTimeoutOrNull(60000L) {
            // A StateFlow replays its current value, so a status set during run() is still seen
            // and ends the loop at once. Only the values still in progress (0) reach the log.
            status.takeWhile { it != 1 && it != -1 }.collect { status ->
                val msg = "Condition met: ${status}"
                ToolLog.debug(TAG, msg)
                EventSpy.writeLog(msg)
            }
            // Reached only when the flow stops on 1 or -1. A timeout makes the block return null,
            // which compares as false.
            true
        } == true
    }

    override fun onFinish() {
        ToolLog.debug(TAG, "traceroute onFinish")
        EventSpy.writeLog("traceroute onFinish")
        status.value = 1
    }

    companion object {
        private const val TAG = "VpnNetworkDetectionUtil"
    }
}
