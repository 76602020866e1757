/*
 * Runs a network diagnosis from the detection activity as a suspend extension. It first resets the
 * shared failure counter, then picks a detector list from the current VPN connection state and
 * runs each detector in order. Next it copies the newest debug log for this device into a temp
 * folder and hands the copy to the view model for upload. Finally it writes a report with the
 * failure count highlighted and sets the retry count. The count shown is whatever
 * VpnNetworkDetectionUtil.failureCount holds after the loop, so the reset must stay before any
 * detector runs.
 */
package app.belririo.callbacks

import analytics.Analytics
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import com.cloud.sdk.commonutil.util.TextFormatter
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.MDUtil
import com.tools.transsion.base.util.eventspy.EventSpy
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.util.detection.VpnNetworkDetectionUtil
import com.tools.transsion.belririo.view.activity.NetworkDetectionActivity
import app.common.DeviceInfoManager
import app.vpn.detection.DisconnectOldVpnCheck
import app.vpn.detection.LocalNodesCheck
import app.vpn.detection.NetworkAvailabilityCheck
import app.vpn.detection.TraceRouteDetector
import app.vpn.detection.VpnNetworkDetector
import app.vpn.detection.V2RayNodeDetector as VpnRouteCheck
import app.files.FileUtils
import app.resource.ColorResources
import app.resource.StringResources
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CancellationException

// Runs every detector, copies and uploads the matching debug log, then shows the summary.
suspend fun NetworkDetectionActivity.runNetworkDetection() {
    VpnNetworkDetectionUtil.failureCount = 0
    // When connected, the list drops the old-VPN disconnect step and uses the VPN network detector
    // in place of the route check; both lists share availability, local nodes and trace route.
    val detectors = if (MainApplication.AppHolder.getInstance().connectionStatusFlow.value == ConnectionUIStatus.CONNECTED) {
        viewModel.logStatus.setValue(getString(StringResources.network_detection_desc_4))
        listOf(
            NetworkAvailabilityCheck(),
            LocalNodesCheck(),
            VpnNetworkDetector(),
            TraceRouteDetector()
        )
    } else {
        viewModel.logStatus.setValue(getString(StringResources.network_detection_desc_3))
        listOf(
            DisconnectOldVpnCheck(),
            NetworkAvailabilityCheck(),
            LocalNodesCheck(),
            VpnRouteCheck(),
            TraceRouteDetector(),
        )
    }
    for (detector in detectors) {
        try {
            // A detector may return null, in which case nothing is logged; the with block brings
            // logDetectionResult from VpnNetworkDetectionUtil into scope.
            with(VpnNetworkDetectionUtil) { detector.detect()?.logDetectionResult() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val msg = "detect failed: ${e.message}"
            ToolLog.info("VpnNetworkDetectionUtil", msg)
            EventSpy.writeLog(msg)
        }
    }
    ToolLog.info("VpnNetworkDetectionUtil", "network detection complete")
    EventSpy.writeLog("network detection complete")
    val logFile = try {
        val logDir = File(EventSpy.debugLogDir)
        var result: File? = null
        if (logDir.exists() && logDir.isDirectory) {
            // A log file belongs to this device when its name contains the MD5 digest of the
            // Android ID.
            val md5 = MDUtil.digest(MDUtil.TYPE.MD5, DeviceInfoManager.androidIdValue())
            // Only names containing _debug are considered; sorting by modification time and
            // reversing puts the newest first, so the most recent matching file is chosen.
            // listFiles returns null on an I/O error, which leaves f null and skips the upload.
            val f = logDir.listFiles { _, name -> name.contains("_debug") }
                ?.sortedBy { it.lastModified() }
                ?.reversed()
                ?.firstOrNull { it.name.contains(md5) }
            if (f != null) {
                ToolLog.info("uploadLog", f.path)
                EventSpy.writeLog("----------->Log Safe Point<-----------")
                val temp = File("${EventSpy.debugLogDir}${File.separator}temp")
                result = try {
                    if (temp.exists() && temp.isDirectory) {
                        // Earlier files in temp are deleted before copying, so copies from past
                        // runs do not pile up there.
                        temp.listFiles()?.forEach { it.delete() }
                    }
                    val source = File(f.absolutePath)
                    // The random UUID prefix keeps each copy's name distinct, while the digest
                    // suffix keeps the device match, giving names of the form uuid_digest.log.
                    val copy = File("$temp${File.separator}${UUID.randomUUID()}_${md5}.log")
                    FileUtils.copyFile(source, copy)
                    copy
                } catch (e: Exception) {
                    ToolLog.error("uploadLog", e.message ?: "日志缓存写入异常,请联系管理员")
                    null
                }
            }
        }
        result
    } catch (e: Exception) {
        ToolLog.error("uploadLog", e.message ?: "日志获取失败")
        null
    }
    ToolLog.info(tag2, "log copy result: ${logFile?.path}")
    // The upload happens only when a copy was made, and the copy is passed as a one-element list.
    logFile?.let { log -> viewModel.uploadLog(arrayListOf(log)) }
    val tail = binding.resultText
    val count = VpnNetworkDetectionUtil.failureCount.toString()
    // For example, with 3 failures the formatted report contains "3"; start is the first index of
    // that text and end is start + 1, marking the span to highlight.
    val text = String.format(getString(StringResources.network_detection_report_text), count)
    val span = android.text.SpannableString(text)
    val start = text.indexOf(count)
    val end = start + count.length
    // The whole text gets the base colour first; the count range then gets its own colour and a
    // 1.1 times size.
    span.setSpan(ForegroundColorSpan(getColor(ColorResources.color_e6ffffff)), 0, text.length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(ForegroundColorSpan(getColor(ColorResources.color_ffb338)), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    span.setSpan(RelativeSizeSpan(1.1f), start, end, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    tail.text = span
    viewModel.retryCount.setValue(2)
    Analytics.get().track("detection_success")
}
