/*
 * Uploads traffic statistics while holding TrafficFileUtil.dispatcher. It sends one traffic_submit
 * event per summary that getTrafficSummaries returns and records the sign date. Then, for each
 * earlier day folder without an ar marker, it sums the t.log values, sends a daily_traffic event
 * and creates the marker, so that day is not reported again. The lock is released in finally, so
 * it is freed even when the pass throws.
 */
package com.tools.transsion.base.util

import analytics.Analytics.AnalyticsTracker
import app.di.EntryPointAccessor
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import app.data.ApiProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import okhttp3.internal.toLongOrDefault
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

suspend fun CoroutineScope.uploadTraffic() {
    val dispatcher: Mutex = TrafficFileUtil.dispatcher
    // Mutex is not reentrant, so calling uploadTraffic while this pass holds the lock suspends
    // until the lock is released.
    dispatcher.lock()

    try {
        val repository =
            EntryPointAccessor.fromApplication(
                BaseApplication.getInstance(),
                ApiProvider::class.java
            ).api
        repository.getTrafficSummaries(Date()).forEach { summary ->
            val serverId = summary.serverId
            val date = summary.date
            val totalBytes = summary.totalBytes
            ToolLog.debug("TrafficUtil", "Server ID: $serverId, Total Bytes: $totalBytes, Date: $date")

            AnalyticsTracker.create().apply {
                put(summary.serverId, "id")
                put(summary.totalBytes, "data")
                put(summary.date, "date")
            }.send("traffic_submit")
        }

        // This runs only after every summary event was sent; an exception before it skips this
        // step and the folder pass.
        repository.saveSignDate(Date())

        val filePath =
            BaseApplication.getInstance().filesDir.path +
                File.separator +
                TrafficFileUtil.trafficDirName
        val parentDir = File(filePath)
        if (parentDir.exists()) {
            val files = parentDir.listFiles()
            if (files.isNullOrEmpty().not()) {
                val calendar = Calendar.getInstance()
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                val currentDate = sdf.format(calendar.time)
                val dateFolders = mutableListOf<File>()
                // The folder named with today's UTC date is left out, so only earlier days are
                // reported.
                files!!.forEach { dir ->
                    if (dir.name == currentDate) {
                        // skip
                    } else {
                        dateFolders.add(dir)
                    }
                }
                dateFolders.forEach { folder ->
                    val reportFile = File(folder.path + File.separator + "ar")
                    // The ar file marks a day as already sent; folders that have it, and plain
                    // files, are skipped.
                    if (folder.isDirectory && reportFile.exists().not()) {
                        val listFiles = folder.listFiles()
                        if (listFiles.isNullOrEmpty().not()) {
                            var dailyTraffic = 0L
                            // This sums the same way as getTodayTrafficBytes: subfolders holding
                            // "500" and "1500" report "2000". Unlike there, a read error is not
                            // caught here; it ends the pass before the marker is made, so that day
                            // is retried on the next pass.
                            listFiles!!.forEach { trafficDir ->
                                if (trafficDir.isDirectory) {
                                    val trafficFile = File(trafficDir.path + File.separator + "t.log")
                                    if (trafficFile.exists()) {
                                        val content = trafficFile.readText()
                                        ToolLog.debug("TrafficUtil", "read traffic: $content")
                                        dailyTraffic += content.toLongOrDefault(0L)
                                    } else {
                                        ToolLog.debug("TrafficUtil", "read traffic failed, file not exist: ${trafficFile.path}")
                                    }
                                } else {
                                    ToolLog.debug("TrafficUtil", "read traffic failed, file not exist: ${trafficDir.path}")
                                }
                            }
                            ToolLog.debug("TrafficUtil", "date:${folder.name} record daily traffic usage: $dailyTraffic")
                            AnalyticsTracker.create().apply {
                                put(dailyTraffic.toString(), "data")
                                put(folder.name, "date")
                            }.send("daily_traffic")
                            // The marker is created only after send returns. A day folder with no
                            // entries gets neither an event nor a marker.
                            if (reportFile.exists().not()) {
                                reportFile.createNewFile()
                            }
                        }
                    }
                }
            }
        }
    } finally {
        dispatcher.unlock()
    }
}
