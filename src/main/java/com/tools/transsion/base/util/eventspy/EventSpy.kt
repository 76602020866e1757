/*
 * Appends timestamped debug lines to one log file per install under the app's files/debug folder.
 * writeLog is synchronized on the object, so concurrent callers write one at a time. It builds the
 * path from the app uuid and an MD5 of the Android ID, creates the file with a header on first
 * use, then appends each entry after a CRLF.
 */
package com.tools.transsion.base.util.eventspy

import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.MDUtil
import app.common.DeviceInfoManager
import app.files.appendEncodedText
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

object EventSpy {

    const val TAG = "EventSpy"
    /**
     * The getter rebuilds the path on every access.
     */
    val debugLogDir: String
       get() = StringBuilder().append(BaseApplication.getInstance().filesDir).append(File.separator).append("debug").toString()

    @Synchronized
    fun writeLog(oriData: String) {
        try {
            val deviceId = DeviceInfoManager.androidIdValue()
            val logText = "${formatDate(Date(), Format.SECOND)} $oriData"
            val filePath = getLogFilePath("${MDUtil.digest(MDUtil.TYPE.MD5, deviceId)}_debug")
            val file = File(filePath)

            // The header is written only when this call creates the file. If createNewFile returns
            // false, this entry is dropped.
            if (!file.exists()) {
                val dir = file.parentFile
                if (dir != null && !dir.exists()) {
                    if (dir.mkdirs() && file.createNewFile()) {
                        file.appendEncodedText("Platform:Android Ver:1.0 Mode:debug")
                        file.appendLine(logText)
                    }
                } else {
                    if (file.createNewFile()) {
                        file.appendEncodedText("Platform:Android Ver:1.0 Mode:debug")
                        file.appendLine(logText)
                    }
                }
            } else {
                file.appendLine(logText)
            }


        } catch (e: Exception) {
            // Any failure is only logged, and the entry is lost.
            ToolLog.d(TAG, "日志记录失败, 请联系管理员")
        }
    }

    fun File.appendLine(text: String) {
        // The CRLF goes before the text, so each entry starts on a new line after the header and
        // the file never ends with a newline.
        val x = "\r\n$text"
        this.appendEncodedText(x)
    }

    fun formatDate(date: Date?, format: Format): String {
        return SimpleDateFormat(format.value).format(date)
    }

    fun getLogFilePath(fileName: String): String {
        // The result looks like <filesDir>/debug/<uuid>_<md5 of Android ID>_debug.log.
        return debugLogDir + "${File.separator}${BaseApplication.getInstance().uuid}_$fileName.log"
    }

    enum class Format(val value: String) {
        SECOND("yyyy-MM-dd HH:mm:ss"),
        MINUTE("yyyy-MM-dd HH:mm"),
        DATE("yyyy-MM-dd"),
        MONTH("yyyy-MM"),
        MONTH_CHINA("yyyy年MM月"),
        TIME("HH:mm:ss")
    }
}
