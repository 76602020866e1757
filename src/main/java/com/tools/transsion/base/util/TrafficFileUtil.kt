/*
 * Lays out per-day traffic records at filesDir/trafficDirName/UTC date/suffix/t.log and reads them
 * back. ensureTrafficDir and getTrafficLogFile create a day's subfolder and its t.log.
 * getTrafficPath and getTrafficFile compute the same paths without creating anything.
 * getTodayTrafficBytes sums today's t.log values, and uploadTraffic holds the shared dispatcher
 * Mutex while it reads and marks earlier day folders.
 */
package com.tools.transsion.base.util

import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.SecretConstants
import kotlinx.coroutines.sync.Mutex
import okhttp3.internal.toLongOrDefault
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TrafficFileUtil {

    /**
     * The folder under filesDir that holds all day folders; every path here and in uploadTraffic
     * is built from it.
     */
    @JvmField
    val trafficDirName = SecretConstants.hideDirName()

    /**
     * Held by uploadTraffic for its whole pass, from fetching summaries to creating ar markers.
     */
    @JvmField
    val dispatcher = Mutex()

    /**
     * Returns the name of every entry directly under the traffic folder, plain files included. It
     * returns null when that folder is missing or can't be listed.
     */
    fun listDateFolders(): List<String>? {
        val folderPath =
            StringBuilder(
                BaseApplication.getInstance().filesDir.path
            ).append(File.separator).append(trafficDirName).toString()
        val folder = File(folderPath)

        return if (folder.isDirectory) {
            folder.listFiles()?.map { it.name }?.filterNotNull()
        } else {
            null
        }
    }

    fun getTodayTrafficBytes(): Long {
        val filePath =
            BaseApplication.getInstance().filesDir.path
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Dates are formatted in UTC, so the day folder changes at UTC midnight, the same day that
        // ensureTrafficDir and uploadTraffic use.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val today = sdf.format(calendar.time)
        val parentDir =
            File(
                filePath +
                    File.separator +
                    trafficDirName +
                    File.separator +
                    today
            )
        // Any error while listing or reading makes the whole day report 0 rather than a partial
        // sum.
        return kotlin.runCatching {
            val files = if (parentDir.isDirectory) parentDir.listFiles() else null
            var dailyTraffic = 0L
            if (files.isNullOrEmpty().not()) {
                // Each subfolder holds one t.log whose text is a byte count, and a missing file or
                // unparsable text adds 0. For example, subfolders holding "1200" and "800" give
                // 2000.
                files!!.forEach { trafficDir ->
                    if (trafficDir.isDirectory) {
                        val trafficFile =
                            File(trafficDir.path + File.separator + "t.log")
                        if (trafficFile.exists()) {
                            val content = trafficFile.readText()
                            ToolLog.debug("TrafficUtil", "read traffic: $content")
                            dailyTraffic += content.toLongOrDefault(0L)
                        } else {
                            ToolLog.debug(
                                "TrafficUtil",
                                "read traffic failed, file not exist: ${trafficFile.path}"
                            )
                        }
                    } else {
                        ToolLog.debug(
                            "TrafficUtil",
                            "read traffic failed, file not exist: ${trafficDir.path}"
                        )
                    }
                }
            }
            dailyTraffic
        }.getOrElse {
            0L
        }
    }

    /**
     * 获取当天的流量目录，不存在时创建
     */
    fun ensureTrafficDir(suffix: String): File {

        val filePath =
            BaseApplication
                .getInstance()
                .filesDir
                .path
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val today = sdf.format(calendar.time)

        val dirPath =
            StringBuilder(filePath)
                .append(File.separator)
                .append(trafficDirName)
                .append(File.separator)
                .append(today)
                .append(File.separator)
                .append(suffix)
                .toString()

        val file = File(dirPath)
        // mkdirs also creates any missing parent folders, so the first call of a day creates that
        // day's folder as well.
        if (file.exists().not()) {
            file.mkdirs()
            ToolLog.debug("TrafficUtil", "create dir: $dirPath")
        }
        return file
    }


    /**
     * The path ensureTrafficDir uses for suffix today (UTC date), without creating anything.
     */
    fun getTrafficPath(suffix: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val today = sdf.format(Calendar.getInstance().time)
        return BaseApplication.getInstance().filesDir.path + File.separator + trafficDirName +
            File.separator + today + File.separator + suffix
    }

    /**
     * The t.log file in the directory at path; unlike getTrafficLogFile it creates nothing.
     */
    fun getTrafficFile(path: String): File = File(path + File.separator + "t.log")

    /**
     * 获取文件
     */
    @Throws(IOException::class)
    fun getTrafficLogFile(file: File): File {

        // 检查 t.log 文件是否存在
        val logFile =
            File(StringBuilder().append(file.path).append(File.separator).append("t.log").toString())
        // createNewFile throws IOException when the directory at file doesn't exist, so
        // ensureTrafficDir should run first. A new, empty t.log counts as 0 in the sums.
        if (logFile.exists().not()) {
            logFile.createNewFile()
            ToolLog.debug("TrafficUtil", "create file: ${logFile.path}")
        }
        return logFile
    }
}
