/*
 * Measures the real ping of every stored server against a website list read from JSON config, and
 * turns the outcome into one detection result. The core log level is switched to "info", running
 * measurements are cancelled and logcat is cleared. The code then subscribes to resultChannel and
 * sends one measure request per server. It collects one result per website and server within 30
 * seconds, then copies the filtered logcat output into its own logs. The saved log level is
 * written back in a finally block.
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
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Measures the real ping of the V2Ray nodes against the configured detection websites.
 */
class V2RayNodeDetector : DetectionCheck {

    companion object {
        // Measure results as (guid, delay) pairs
        @JvmField
        val resultChannel = MutableSharedFlow<Pair<String, Long>>()
    }

    /**
     * The result text is success.toString(): "true" when all expected results arrived with no
     * negative delay, "null" when the 30 second limit expired, and otherwise "false".
     */
    override suspend fun detect(): Pair<VpnNetworkDetectionUtil.DetectionType, VpnNetworkDetectionUtil.DetectionResult> {
        resultChannel.resetReplayCache()
        ToolLog.d("VpnNetworkDetectionUtil", "prepare load network detection websites")
        EventSpy.writeLog("prepare load network detection websites")
        // Malformed JSON or a null parse falls back to an empty list through getOrDefault, and
        // null array entries are dropped.
        val websiteList = runCatching {
            Gson().fromJson<List<V2RayServiceManager.Website?>>(
                AdConfig.instance.networkDetectionWebsite,
                object : TypeToken<List<V2RayServiceManager.Website>>() {}.type
            ) ?: throw IllegalArgumentException("websiteList is null")
        }.getOrDefault(emptyList()).filterNotNull()
        // This early return happens before the try block, so the log level setting is left
        // untouched.
        if (websiteList.isEmpty()) {
            ToolLog.d("VpnNetworkDetectionUtil", "network detection websites is empty...")
            EventSpy.writeLog("network detection websites is empty...")
            return VpnNetworkDetectionUtil.DetectionType.REAL_TIME_DETECTION to
                    VpnNetworkDetectionUtil.DetectionResult(
                        "measure v2ray node real ping",
                        "websites is empty"
                    )
        }
        websiteList.forEach {
            ToolLog.d(
                "VpnNetworkDetectionUtil",
                "read website id:${it.id},website url:${it.url}"
            )
            EventSpy.writeLog("read website id:${it.id},website url:${it.url}")
        }
        // Stays false if an exception is caught before the timed block finishes, and becomes null
        // if withTimeoutOrNull times out.
        var success: Boolean? = false  // Detection result
        var beforeExecLevel: String? = null
        try {
            // The previous level is saved so it can be written back in the finally block, even when
            // measuring throws or is cancelled. A null previous value is restored as "none".
            beforeExecLevel = MmkvManager.decodeSettingsString("pref_core_loglevel")
            MmkvManager.encodeSettings("pref_core_loglevel", "info")
            delay(500)
            MessageUtil.sendMsg2TestService(
                MainApplication.INSTANCE,
                AppConfig.MSG_MEASURE_CONFIG_CANCEL,
                "",
                ""
            )
            ToolLog.d("VpnNetworkDetectionUtil", "send cancel all measure signal")
            EventSpy.writeLog("send cancel all measure signal")
            withContext(Dispatchers.Default) {
                // Clearing the log buffer here means the later dump holds only lines written
                // during this measurement round.
                val clearCommand = linkedSetOf("logcat", "-c")
                withContext(Dispatchers.IO) {
                    // waitFor blocks until the clear has finished, so measurement requests are
                    // only sent after it.
                    Runtime.getRuntime().exec(clearCommand.toTypedArray()).run { waitFor(); destroy() }
                }
            }
            // Retrieve the server list
            val serverList = MmkvManager.decodeServerList()
            // With timeout protection
            success = withTimeoutOrNull(30 * 1000L) {
                // Collection ends after websites × servers results. With 3 websites and 2 servers
                // it stops at the sixth result. With no servers, take(0) throws
                // IllegalArgumentException, which is caught below and leaves success false.
                var count = 0
                var flag = true
                // Wait for one result per server and website
                resultChannel.onSubscription {
                    withContext(Dispatchers.Default) {
                        serverList.forEach {
                            MessageUtil.sendMsg2TestService(
                                MainApplication.INSTANCE,
                                AppConfig.MSG_MEASURE_CONFIG_WEBSITES,
                                it,
                                websiteList.toTypedArray()
                            )
                        }
                    }
                }.take(websiteList.size * serverList.size).collect { result ->
                    if (result.second < 0L) {
                        // A negative delay marks the round as failed, but collection goes on so
                        // the expected count can still be reached.
                        flag = false
                    }
                    count++
                    ToolLog.d(
                        "VpnNetworkDetectionUtil",
                        "Received measure result guid: ${result.first}, delay: ${result.second}"
                    )
                    EventSpy.writeLog("Received measure result guid: ${result.first}, delay: ${result.second}")
                }
                // Because take caps the count, reaching this line means the count matched, and the
                // outcome rests on flag. Six positive delays give true; a single -1 gives false.
                count >= websiteList.size * serverList.size && flag
            }
            // Print log
            val logCommand =
                linkedSetOf("logcat", "-d", "-v", "time", "-s", "GoLog,tun2socks,${AppConfig.ANG_PACKAGE},AndroidRuntime,System.err")
            // -d prints the current buffer and exits, and -s limits the output to the listed tags.
            val process = withContext(Dispatchers.IO) {
                Runtime.getRuntime().exec(logCommand.toTypedArray())
            }
            val lines = try {
                // All lines are read into memory first, and the finally block destroys the process
                // even if reading throws.
                process.inputStream.bufferedReader().use { it.readLines() }.iterator()
            } finally {
                process.destroy()
            }
            while (lines.hasNext()) {
                lines.next().let {
                    ToolLog.d("VpnNetworkDetectionUtil", it)
                    EventSpy.writeLog(it)
                }
            }
            // success is nullable, so both a timeout (null) and a failed round (false) take the
            // else branch.
            if (success == true) {
                ToolLog.d(
                    "VpnNetworkDetectionUtil",
                    "v2ray node measure all success"
                )
                EventSpy.writeLog("v2ray node measure all success")
            } else {
                ToolLog.d(
                    "VpnNetworkDetectionUtil",
                    "v2ray node measure complete, has timeout result"
                )
                EventSpy.writeLog("v2ray node measure complete, has timeout result")
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown rather than logged as an error, so the calling coroutine
            // still stops. The finally block still runs.
            throw e
        } catch (e: Exception) {
            ToolLog.d(
                "VpnNetworkDetectionUtil",
                "measure v2ray node real ping error: ${e.message}"
            )
            EventSpy.writeLog("measure v2ray node real ping error: ${e.message}")
        } finally {
            // A previous value of null is written back as "none".
            MmkvManager.encodeSettings(
                "pref_core_loglevel",
                beforeExecLevel ?: "none"
            )
        }
        return VpnNetworkDetectionUtil.DetectionType.REAL_TIME_DETECTION to
                VpnNetworkDetectionUtil.DetectionResult(
                    "measure v2ray node real ping",
                    success.toString()
                )
    }
}
