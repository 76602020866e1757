/*
 * Runs a real-time check that has the proxy service measure each configured website and reports
 * whether a result came back for every one of them within the timeout. The website list is parsed
 * from the ad config JSON. The core log level is then raised and logcat is cleared. Next, a
 * subscription to the shared measureChannel is opened, and only then is the measure request sent
 * to the service. Results are collected until each website has one or the time runs out. The
 * filtered logcat output is copied into the logs, and the previous log level is written back.
 */
package app.vpn.detection

import ad.config.AdConfig
import com.obrevel.xray.AppConfig
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.service.V2RayServiceManager
import com.obrevel.xray.util.MessageUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cylerex.common.ToolLog
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.detection.DetectionCheck
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil.DetectionResult
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil.DetectionType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class VpnNetworkDetector : DetectionCheck {
    companion object {
        private const val TAG = "VpnNetworkDetectionUtil"

        /**
         * This flow has no replay buffer, so a result emitted while nothing is collecting is lost;
         * detect must already be subscribed before the service starts replying.
         */
        @JvmField
        val measureChannel = MutableSharedFlow<RealtimeMeasureResult>()
    }

    /**
     * 测量v2ray连接节点
     */
    override suspend fun detect(): Pair<DetectionType, DetectionResult> {
        val detectionType = DetectionType.REAL_TIME_DETECTION
        measureChannel.resetReplayCache()
        val msg = "prepare real time node detect..."
        ToolLog.debug(TAG, msg)
        EventSpy.writeLog(msg)
        val websiteJson = AdConfig.getNetworkDetectionWebsite()
        // Malformed JSON, or a parse that yields null, falls back to an empty list; filterNotNull
        // drops null entries, such as the first element of "[null, {...}]".
        val websiteList = runCatching {
            val websites = Gson().fromJson<List<V2RayServiceManager.Website>>(
                websiteJson, object : TypeToken<List<V2RayServiceManager.Website>>() {}.type
            )
            requireNotNull(websites) { "websiteList is null" }
        }.getOrElse { emptyList() }.filterNotNull()
        // Returning here happens before the log level setting is touched, so nothing needs
        // restoring on this path.
        if (websiteList.isEmpty()) {
            val msg = "network detection websites is empty..."
            ToolLog.debug(TAG, msg)
            EventSpy.writeLog(msg)
            return Pair(
                detectionType, DetectionResult(
                    "measure real time v2ray node", "websites is empty"
                )
            )
        }
        websiteList.map {
            "read website id:${it.id},website url:${it.url}"
        }.forEach {
            ToolLog.debug(TAG, it)
            EventSpy.writeLog(it)
        }
        //防止v2ray-loglevel过低问题
        var detectResultOk: Boolean? = false
        var originalV2rayLogLevel: String? = null
        try {
            originalV2rayLogLevel = MmkvManager.decodeSettingsString("pref_core_loglevel")
            // Raises the core log level to "info" so the logcat dump below includes the core's
            // output; it is restored in the finally block.
            MmkvManager.encodeSettings("pref_core_loglevel", "info")
            delay(500)
            withContext(Dispatchers.Default) {
                // Clearing the device log buffer means the dump further down holds only lines
                // written during this measurement.
                val cmd = linkedSetOf("logcat", "-c")
                withContext(Dispatchers.IO) {
                    val proc = Runtime.getRuntime().exec(cmd.toTypedArray())
                    proc.waitFor()
                    proc.destroy()
                }
            }

            // null when the results did not all arrive in time
            detectResultOk = withTimeoutOrNull(60 * 500L) {
                var receivedCount = 0 // 记录已接收到的结果数量
                // Sending the request from onSubscription guarantees that the collector is
                // registered first, so early replies from the service are not dropped.
                measureChannel.onSubscription {
                    MessageUtil.sendMsg2Service(
                        MainApplication.instance,
                        AppConfig.MSG_MEASURE_WEBSITES,
                        websiteList.toTypedArray()
                    )
                }.take(websiteList.size).collect {
                    receivedCount++ // 每收到一个结果，计数器加1
                    val msg =
                        "Received measure result node id: ${it.nodeId}, measure time: ${it.measureTime}, measure result:${it.measureResult}"
                    ToolLog.debug(TAG, msg)
                    EventSpy.writeLog(msg)
                }
                receivedCount >= websiteList.size
            }
            // The -d flag dumps the buffer and exits, -v time adds timestamps, and -s silences
            // every tag except the listed ones.
            val cmdList = linkedSetOf(
                "logcat", "-d", "-v", "time", "-s",
                "GoLog,tun2socks,${AppConfig.ANG_PACKAGE},AndroidRuntime,System.err"
            )
            val proc = withContext(Dispatchers.IO) {
                Runtime.getRuntime().exec(cmdList.toTypedArray())
            }
            try {
                // readLines blocks until the process closes its output; the finally block destroys
                // the process even if reading throws.
                proc.inputStream.reader().buffered().use { it.readLines() }.forEach {
                    ToolLog.debug(TAG, it)
                    EventSpy.writeLog(it)
                }
            } finally {
                proc.destroy()
            }
            // Both false and null (timeout) take the else branch.
            if (detectResultOk == true) {
                val msg = "v2ray node measure all success"
                ToolLog.debug(TAG, msg)
                EventSpy.writeLog(msg)
            } else {
                val msg = "v2ray node measure complete, has timeout result"
                ToolLog.debug(TAG, msg)
                EventSpy.writeLog(msg)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = "measure realtime v2ray node real ping error: ${e.message}"
            ToolLog.debug(TAG, msg)
            EventSpy.writeLog(msg)
        } finally {
            // Runs on success, caught failure and cancellation; if no level was stored before,
            // "none" is written.
            MmkvManager.encodeSettings("pref_core_loglevel", originalV2rayLogLevel ?: "none")
        }
        // The result text is "true", "false" or "null", which separates complete, failed and
        // timed-out runs.
        return Pair(
            detectionType, DetectionResult(
                "measure realtime v2ray node real ping", detectResultOk.toString()
            )
        )
    }

    /**
     * One value per measured website, emitted into measureChannel and matched to detect only by
     * count, not by nodeId.
     */
    data class RealtimeMeasureResult(
        val nodeId: String?, val measureTime: Long, val measureResult: String?
    )
}
