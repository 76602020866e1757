/*
 * Periodically records the connection's total traffic and enforces data limits. Each tick sums the
 * VpnTraffic in and out bytes and, when a session id exists, launches WriteTrafficUsage on the
 * application scope with the IO dispatcher. That job writes the total to the session's traffic
 * file and reports it for the current server. It then waits 500 ms and, for non-VIP users,
 * broadcasts traffic_has_exhausted with reason "today" at the daily limit, or with reason "single"
 * when the previous session's recorded usage reaches the per-connection limit.
 */
package app.common

import android.content.Intent
import android.os.CountDownTimer
import ad.config.AdConfig
import analytics.Analytics
import app.data.ApiProvider
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.TrafficFileUtil
import com.tools.transsion.base.util.manager.VpnStatusManager
import app.di.EntryPointAccessor
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.toLongOrDefault

class TrafficTimer(
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {}

    override fun onTick(millisUntilFinished: Long) {
        val status = VpnStatusManager.connectionUiStatus
        val connectSessionId = BaseApplication.getInstance().sessionId
        // Missing in or out counts are treated as 0; e.g. 3,000 in and 1,000 out give 4,000.
        val usage = (VpnTraffic.inBytes.value ?: 0L) + (VpnTraffic.outBytes.value ?: 0L)
        ToolLog.debug(
            TAG,
            "connectSessionId:$connectSessionId ,inBytes + outBytes:$usage",
        )
        if (!connectSessionId.isBlank()) {
            ToolLog.debug(TAG, "prepare writeTrafficUsage")
            // Each tick launches an independent coroutine; nothing here waits for or cancels the
            // previous one.
            BaseApplication.getInstance().applicationScope.launch(Dispatchers.IO) {
                WriteTrafficUsage(connectSessionId, usage).run()
            }
        }
    }

    class WriteTrafficUsage(
        private val connectSessionId: String,
        private val trafficBytes: Long,
    ) {
        suspend fun run() {
            val trafficBytes = trafficBytes
            // 写入当前会话的流量文件，失败时忽略
            runCatching {
                val trafficFile = TrafficFileUtil.getTrafficFile(TrafficFileUtil.getTrafficPath(connectSessionId))
                if (trafficFile.exists()) {
                    trafficFile.writeText(trafficBytes.toString())
                    ToolLog.debug("TrafficUtil", "write traffic: $trafficBytes")
                } else {
                    ToolLog.debug("TrafficUtil", "write traffic failed, file not exist: ${trafficFile.path}")
                }
            }
            val currentServer = ServerRepository.serverLiveData.value
            val serverId = currentServer?.id
            val status = VpnStatusManager.connectionUiStatus
            // The session id is read again from the application rather than taken from the
            // constructor, so the report uses whatever session is current when the coroutine runs.
            val connectSessionId = BaseApplication.getInstance().sessionId
            if (serverId?.isNotBlank() == true && !connectSessionId.isBlank()) {
                EntryPointAccessor.fromApplication(BaseApplication.getInstance(), ApiProvider::class.java)
                    .api.reportDevice(serverId, connectSessionId, trafficBytes.toString())
            }

            kotlinx.coroutines.delay(500)

            val userVIPStatus = UserSession.vipStatusState.value
            // Daily check for non-VIP users: when today's traffic reaches AdConfig's daily limit,
            // this sends reason "today", tracks daily_limit and returns, which skips the
            // single-connection check.
            if (userVIPStatus != "2" &&
                TrafficFileUtil.getTodayTrafficBytes() >= AdConfig.getTrafficLimitPerDay()
            ) {
                val modifyNumber = BaseApplication.getInstance()
                modifyNumber.sendBroadcast(
                    Intent("traffic_has_exhausted").putExtra(
                        "reason",
                        "today",
                    ),
                )
                Analytics.AnalyticsTracker.getInstance()
                    .track("daily_limit")
                return
            }

            // 获取上次连接的 sessionId
            val lastConnectSessionId = VpnStatusManager.connectInfoMmkv.decodeString("key_last_connect_session_id").orEmpty()
            // 先判断 lastConnectSessionId 是否存在（是否有上一次连接）
            val isOnceLimitNeed = if (lastConnectSessionId.isBlank()) {
                false // 没有上一次连接记录，不需要检查单次限制
            } else {
                // 只在有上一次连接的情况下才检查（非VIP用户）
                if (UserSession.vipStatusState.value != "2") run {
                    val filesPath = BaseApplication.getInstance().filesDir.path
                    val calendar = Calendar.getInstance()
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    val currentDate = format.format(calendar.time)
                    val dateDir = File("$filesPath${File.separator}${TrafficFileUtil.trafficDirName}${File.separator}$currentDate")
                    try {
                        // Each return@run false means the limit counts as not reached: no date
                        // directory, no matching session directory, or no file in it.
                        if (!dateDir.isDirectory) return@run false
                        val sessionDirs = dateDir.listFiles()
                        val sessionDir = sessionDirs?.firstOrNull {
                            it.name == lastConnectSessionId
                        }
                        if (sessionDir == null || !sessionDir.exists() || !sessionDir.isDirectory) return@run false
                        val trafficFiles = sessionDir.listFiles()
                        val trafficFile = trafficFiles?.first()
                        if (trafficFile == null || !trafficFile.exists()) return@run false
                        val usage = trafficFile.readText().toLongOrDefault(0L)
                        usage >= AdConfig.getTrafficByteLimitPerSingleConnect()
                    } catch (_: Throwable) {
                        false
                    }
                } else {
                    false
                }
            }

            // No state changes here, so a later tick can send the "single" broadcast again.
            if (isOnceLimitNeed) {
                val modifyNumber = BaseApplication.getInstance()
                modifyNumber.sendBroadcast(
                    Intent("traffic_has_exhausted").putExtra(
                        "reason",
                        "single",
                    ),
                )
                Analytics.AnalyticsTracker.getInstance()
                    .track("once_limit")
            }
        }
    }

    private companion object {
        private const val TAG = "TimerManager"
    }
}
