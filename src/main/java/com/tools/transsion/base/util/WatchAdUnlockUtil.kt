/*
 * Counts daily ad-watch unlocks as empty marker files in a per-day folder under the public
 * Documents directory, and reads the unlock length from ad-config preferences.
 * createFileInTodayDir gets today's folder from getOrCreateTodayDir and adds one uniquely named
 * file to it. getUnlockMinutes rebuilds the same path and counts its entries as today's total.
 * Both methods name the folder from the UTC date, so the count restarts at UTC midnight, and their
 * path-building code must stay identical or writes and counts land in different folders.
 */
package com.tools.transsion.base.util

import ad.config.AdConfig
import android.os.Environment
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.base.constants.SecretConstants
import prefs.SharedPrefsHelper
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

object WatchAdUnlockUtil {

    /**
     * Folder segment between Documents and the date, computed once when the object is first used.
     */
    val secretKey = SecretConstants.hideDirName()

    /**
     * 统计 public/documents/{secretKey}/{date}/wauc 下的文件数量（当天看广告解锁次数），
     * 返回本次解锁时间（分钟）
     */
    fun getUnlockMinutes(): Int {
        val parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Formatting in UTC makes the day boundary the same on every device, whatever its local
        // time zone.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = dateFormat.format(calendar.time)

        val builder = StringBuilder(parent)
        builder.append(File.separator)
                .append(secretKey)
                .append(File.separator)
                .append(date)
                .append(File.separator)
                .append("wauc")

        var count = 0
        // Any exception raised while reading the folder is swallowed, which leaves count at 0.
        runCatching {
            val dir = File(builder.toString())
            if (dir.isDirectory) {
                // listFiles returns null on an I/O error, which becomes 0. Every entry is counted,
                // subdirectories included.
                count = dir.listFiles()?.size ?: 0
            }
        }
        ToolLog.d("WatchAdUnlockUtil", "用户今日看广告解锁次数：$count")

        AdConfig.getInstance()
        // Reads an Int from the ad-config preferences with default 5400. The as Int cast throws if
        // the stored value is of another type.
        val addUseTimeByShowAd = SharedPrefsHelper.getValue(5400, BaseAdApplication.context, "ad_config_sp_name",
                "add_use_time_by_show_ad", "null cannot be cast to non-null type kotlin.Int") as Int
        ToolLog.info("getAddUseTimeByShowAd", addUseTimeByShowAd.toString())
        AdConfig.getInstance()
        // Falls back to 30 when the preference is missing, and this value is what the method
        // returns. The file count above is only logged.
        val showAdTime = SharedPrefsHelper.getValue(30, BaseAdApplication.context, "ad_config_sp_name",
                "show_ad_time", "null cannot be cast to non-null type kotlin.Int") as Int
        ToolLog.info("getShowAdTime", "$showAdTime min")

        ToolLog.d("WatchAdUnlockUtil", "用户本次实际解锁时间：${showAdTime} min")


        return showAdTime

    }

    /**
     * 获取 public/documents/{secretKey}/{date}/wauc 目录，不存在时创建
     */
    fun getOrCreateTodayDir(): File {
        val parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).path
        val calendar = Calendar.getInstance()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = dateFormat.format(calendar.time)

        val builder = StringBuilder(parent)
        builder.append(File.separator)
                .append(secretKey)
                .append(File.separator)
                .append(date)
                .append(File.separator)
                .append("wauc")
        val dir = File(builder.toString())
        // The result of mkdirs is not checked, so if creation fails the returned folder is absent
        // and the later createNewFile throws IOException.
        if (!dir.exists()) {
            dir.mkdirs()
            ToolLog.d("WatchAdUnlockUtil", "create dir: $builder")
        }

        return dir
    }

    @Throws(IOException::class)
    fun createFileInDir(dir: File) {
        // A random UUID name makes each call add a new file, so each call raises the day's count
        // by one.
        val file = File(dir.path + File.separator + UUID.randomUUID())
        if (!file.exists()) {
            file.createNewFile()
            ToolLog.d("WatchAdUnlockUtil", "create file: ${file.path}")
        } else {
            ToolLog.d("WatchAdUnlockUtil", "file already exist: ${file.path}")
        }
    }

    fun createFileInTodayDir() {
        // IOException and any other error are swallowed, so a failed write simply leaves this
        // unlock uncounted.
        runCatching {
            createFileInDir(getOrCreateTodayDir())
        }
    }

}
