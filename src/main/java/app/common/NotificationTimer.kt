/*
 * Drives a once-per-second tick for a connected session. Each tick decrements the stored
 * subscription seconds under UserSession.lock (VIP status "2" is left unchanged), shows them as
 * HH:MM:SS through VpnTraffic and ConnectionTimerManager, and adds one second to
 * ConnectionTimerManager.remainingTime, which serves as connected time. That connected time gates
 * a notification at the threshold second, capped per day, and, past timeoutSeconds, a slow-speed
 * notification shown at most once per calendar day. A stored value of 300 seconds triggers a
 * time-almost-up warning. When the time left reaches zero for non-VIP users, the tick stops the
 * VPN and cancels ConnectionTimerManager's timers.
 */
package app.common

import android.content.Intent
import android.os.CountDownTimer
import app.common.HomeConfigStore as AdConfigManager
import analytics.Analytics
import app.notification.NotificationUtils
import app.notification.TimeUpNotification
import app.resources3.StringResources
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.util.NotificationPermissionUtil
import java.util.Calendar
import kotlin.jvm.internal.Ref
import prefs.SharedPrefsHelper
import tracking.PushTracker

/**
 * 倒计时定时器。
 * 用于计算和更新连接输出显示的剩余时间。
 * Countdown timer for connection output display.
 */
class NotificationTimer(
    private val onExpired: () -> Unit,
    private val thresholdSeconds: Ref.IntRef,
) : CountDownTimer(Long.MAX_VALUE, 1000L) {
    /** 周期性回调时触发。Triggered every second to update the timer. */
    override fun onTick(millisUntilFinished: Long) {
        // 计算自上次启动以来的新剩余毫秒数
        var remainingTimeMillis = synchronized(UserSession.lock) {
            // The read, decrement and write of subExpiredData all happen while holding
            // UserSession.lock, so they do not interleave with other code that takes the same
            // lock.
            val subExpiredData = UserSession.subExpiredData
            // A null or non-numeric stored value becomes null here, and every branch below then
            // yields 0 ms.
            val subscriptionSeconds = subExpiredData.value?.toLongOrNull()
            // VIP status "2" keeps the stored value unchanged; nothing is posted or persisted for
            // these users on this tick.
            if (UserSession.vipStatusState.value == "2") {
                subscriptionSeconds ?: 0L  // VIP 用户：不递减，直接返回当前值
            } else {
                when {
                    // 成功减少：时间大于1秒
                    subscriptionSeconds != null && subscriptionSeconds - 1 > 0 -> {
                        val newSeconds = subscriptionSeconds - 1
                        val newSecondsStr = newSeconds.toString()
                        subExpiredData.postValue(newSecondsStr)
                        UserSession.userStore.encode("key_user_sub_expired", newSecondsStr)
                        newSeconds * 1000L
                    }
                    // 过期：剩余时间 <= 1秒时设为0
                    subscriptionSeconds != null -> {
                        subExpiredData.postValue("0")
                        UserSession.userStore.encode("key_user_sub_expired", "0")
                        0L
                    }
                    else -> 0L
                }
            }
        }
        // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, shown as 01:02:05; hours
        // are not capped at 24 because %02d only sets a minimum width.
        val hours = remainingTimeMillis / 3600000
        val minutes = (remainingTimeMillis % 3600000) / 60000 // 3600000相当于1小时
        val seconds = (remainingTimeMillis % 60000) / 1000
        val timeString = String.format("%02d:%02d:%02d", hours, minutes, seconds)
        // 数据改变
        VpnTraffic.setStatusText(timeString)
        VpnTraffic.setStatusText(timeString)
        ConnectionTimerManager.uiState.value =
            ConnectionTimerManager.ConnectionState.FormattedTime(timeString)
        // Despite its name, remainingTime holds elapsed connected time: each tick adds 1,000 ms,
        // starting from 0 when unset, and setValue makes the new total readable at once as
        // connectedTime.
        val oldRemainingTime = ConnectionTimerManager.remainingTime.value ?: 0L
        val newRemainingTime = oldRemainingTime + 1000
        ConnectionTimerManager.remainingTime.setValue(newRemainingTime)
        val connectedTime = ConnectionTimerManager.remainingTime.value
        // 连接通知
        val instance = BaseApplication.getInstance()
        // A threshold of 0 disables this notification; otherwise it is considered only on the tick
        // where connected seconds equal the threshold exactly, e.g. a threshold of 600 matches
        // when remainingTime reaches 600,000 ms.
        if (thresholdSeconds.element != 0 &&
            connectedTime != null && connectedTime / 1000 == thresholdSeconds.element.toLong()
        ) {
            // 获取当前日期（不需要时间，只需要日期）
            val currentDate = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
            // 获取存储的上次非时间用完通知的日期和已展示次数
            val notificationStore = AdConfigManager.mmkv
            val lastCurrentTimeNotificationDate =
                notificationStore.decodeLong("key_last_time_past_notification_display_date", 0L)
            var timeNotificationCount =
                notificationStore.decodeInt("key_last_time_past_notification_display_count", 0)
            // 如果日期不同，重置已展示次数为0
            if (currentDate != lastCurrentTimeNotificationDate) {
                notificationStore.encode("key_last_time_past_notification_display_date", currentDate)
                notificationStore.encode("key_last_time_past_notification_display_count", 0)
                timeNotificationCount = 0
            }
            val limit = SharedPrefsHelper.read(
                Int.MAX_VALUE,
                BaseAdApplication.appContext,
                "ad_config_sp_name",
                "connection_notification_frequency",
                "null cannot be cast to non-null type kotlin.Int",
            ) as Int
            ToolLog.info("getNotificationTimeFrequency", limit.toString())
            // The count is compared before it is incremented, so a limit of 3 allows three shown
            // notifications per day; VIP users skip the whole block, including the event logging.
            if (timeNotificationCount < limit &&
                UserSession.vipStatusState.value != "2"
            ) {
                // When permission or the daily switch is off, only a "noPer" push event is logged
                // and the count does not grow.
                if (NotificationPermissionUtil.isNotificationEnabled(instance) &&
                    AdConfigManager.isDailyNotificationEnabled
                ) {
                    ToolLog.debug("TimerManager", "已使用${thresholdSeconds.element} 秒通知")
                    // 存储非时间用完通知的展示次数
                    val today = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
                    // The date is read again because the block above may already have stored
                    // today; in either branch the stored count ends one higher, or at 1 on a new
                    // day.
                    if (today != notificationStore.decodeLong("key_last_time_past_notification_display_date", 0L)) {
                        notificationStore.encode("key_last_time_past_notification_display_date", today)
                        notificationStore.encode("key_last_time_past_notification_display_count", 1)
                    } else {
                        notificationStore.encode(
                            "key_last_time_past_notification_display_count",
                            notificationStore.decodeInt("key_last_time_past_notification_display_count", 0) + 1,
                        )
                    }
                    val intent = Intent().setClassName(
                        BaseApplication.getInstance().packageName,
                        "com.tools.transsion.belririo.view.activity.MainActivity",
                    )
                    intent.putExtra("source", "notification_time_past")
                    val title = BaseApplication.getInstance()
                        .getString(StringResources.notification_title_successfully_connected)
                    val message = BaseApplication.getInstance()
                        .getString(StringResources.notification_content_get_more_servers)
                    NotificationUtils.showSimpleNotification(intent, 1000, 1001, title, message)
                    PushTracker.logPushEvent(
                        "module",
                        "ten",
                        "from",
                        "per",
                        "push_show",
                    )
                } else {
                    PushTracker.logPushEvent(
                        "module",
                        "ten",
                        "from",
                        "noPer",
                        "push_show",
                    )
                }
            }
        }

        // This value is read outside the locked block; the warning is considered only when it
        // equals exactly 300, and a null or non-integer value never matches.
        val timeAlmostUpNotification = UserSession.getSubExpiredData().value?.toIntOrNull()
        if (timeAlmostUpNotification == 300 &&
            UserSession.vipStatusState.value != "2"
        ) {
            if (NotificationPermissionUtil.isNotificationEnabled(instance)) {
                // The key_time_almost_up_notification flag defaults to true when absent; a false
                // flag logs the same "noPer" event as a missing permission.
                if (AdConfigManager.mmkv.decodeBool("key_time_almost_up_notification", true)) {
                    ToolLog.debug("TimerManager", "倒计时5分钟通知")
                    val intent = Intent().setClassName(
                        BaseApplication.getInstance().packageName,
                        "com.tools.transsion.belririo.view.activity.MainActivity",
                    )
                    intent.putExtra("source", "notification_time_almost_up")
                    NotificationUtils.showNotificationInstance(
                        BaseApplication.getInstance(),
                        intent,
                        TimeUpNotification(BaseApplication.getInstance()),
                    )
                    // 入队打点
                    Analytics.AnalyticsTracker.getInstance().apply {
                        addParam("up", "module")
                        addParam("per", "from")
                        track("push_show")
                    }
                } else {
                    PushTracker.logPushEvent(
                        "module",
                        "up",
                        "from",
                        "noPer",
                        "push_show",
                    )
                }
            } else {
                // 无权限
                PushTracker.logPushEvent(
                    "module",
                    "up",
                    "from",
                    "noPer",
                    "push_show",
                )
            }
        }

        // Expiry path for non-VIP users: TimeEndedState is set before onExpired runs, then the VPN
        // service is stopped, the close broadcast is sent, and timeoutTimer, retryTimer and
        // pollTimer are cancelled, with the last two also set to null.
        if (remainingTimeMillis == 0L &&
            UserSession.vipStatusState.value != "2"
        ) {
            ConnectionTimerManager.uiState.value =
                ConnectionTimerManager.ConnectionState.TimeEndedState
            onExpired()
            BaseApplication.getInstance().stopVpnService()
            BaseApplication.getInstance()
                .sendBroadcast(Intent("com.vpn.VpnStatusDisplayServiceCloseAction"))
            ConnectionTimerManager.timeoutTimer?.cancel()
            ConnectionTimerManager.retryTimer?.cancel()
            ConnectionTimerManager.retryTimer = null
            ConnectionTimerManager.pollTimer?.cancel()
            ConnectionTimerManager.pollTimer = null
        }

        val checkSlow = BaseApplication.getInstance()
        // 网速慢
        if (connectedTime != null && (connectedTime / 1000) > ConnectionTimerManager.timeoutSeconds) {
            // 加锁同步所有对 SpeedSamples 的读写访问
            val speedSamples = ConnectionTimerManager.owner
            // Speed is the newest sample minus the oldest, divided by 10; e.g. samples of
            // 5,000,000 and 6,000,000 give 100,000. Fewer than two samples, or collecting off,
            // yields null.
            val speed = synchronized(speedSamples) {
                if (speedSamples.collecting && speedSamples.samples.size >= 2) {
                    val firstSample = speedSamples.samples.first()
                    val lastSample = speedSamples.samples.last()
                    (lastSample - firstSample) / 10
                } else null
            }
            // The collecting check takes the lock again and also requires the oldest sample to
            // exceed 100 * 1024 = 102,400.
            val collecting = synchronized(speedSamples) {
                speedSamples.collecting && speedSamples.samples.isNotEmpty() && speedSamples.samples.first() > 100 * 1024
            }
            // Only a positive speed below ConnectionTimerManager.sizeLimit leads on; a zero or
            // negative difference is ignored.
            if (collecting && speed != null && speed > 0L && speed < ConnectionTimerManager.sizeLimit) {
                // 读取上次网速慢通知推送的时间
                val notificationStore = AdConfigManager.mmkv
                val lastSlowNetNotificationTime =
                    notificationStore.decodeLong("key_send_slow_speed_notification_per_day_time", -1L)
                // 默认 每天最多只展示一次网速慢通知
                var shouldShowNotification = false
                // A stored -1, the decode default, means no slow-speed notification has been
                // recorded yet, so one may be shown.
                if (lastSlowNetNotificationTime == -1L) {
                    shouldShowNotification = true
                } else {
                    // 检查当前日期是否与上次通知日期相同
                    val currentCalendar = Calendar.getInstance()
                    val currentYear = currentCalendar.get(Calendar.YEAR)
                    val currentDayOfYear = currentCalendar.get(Calendar.DAY_OF_YEAR)
                    val lastCalendar = Calendar.getInstance().apply {
                        timeInMillis = lastSlowNetNotificationTime
                    }
                    val lastYear = lastCalendar.get(Calendar.YEAR)
                    val lastDayOfYear = lastCalendar.get(Calendar.DAY_OF_YEAR)
                    // Year and day of year are compared in the device's default time zone, so a
                    // notification shown late yesterday allows a new one after local midnight.
                    if (currentYear != lastYear || currentDayOfYear != lastDayOfYear) {
                        shouldShowNotification = true
                    }
                }
                if (shouldShowNotification) {
                    // 推送网速慢通知
                    if (NotificationPermissionUtil.isNotificationEnabled(checkSlow)) {
                        val intent = Intent().setClassName(
                            BaseApplication.getInstance().packageName,
                            "com.tools.transsion.belririo.view.activity.MainActivity",
                        )
                        intent.putExtra("source", "notification_slow_speed_push")
                        val title = BaseApplication.getInstance()
                            .getString(StringResources.fav_connection_bit_slow)
                        val message = BaseApplication.getInstance()
                            .getString(StringResources.fav_switch_server_better)
                        // The show time is saved only after a notification is actually posted, so
                        // a missing permission leaves the day open for a later tick.
                        NotificationUtils.showSimpleNotification(intent, 1002, 1011, title, message)
                        // 入队打点
                        Analytics.AnalyticsTracker.getInstance().apply {
                            addParam("slow", "module")
                            addParam("per", "from")
                            track("push_show")
                        }
                        // 更新保存的通知推送时间
                        notificationStore.encode(
                            "key_send_slow_speed_notification_per_day_time",
                            System.currentTimeMillis(),
                        )
                    } else {
                        // 无权限
                        PushTracker.logPushEvent(
                            "module",
                            "slow",
                            "from",
                            "noPer",
                            "push_show",
                        )
                    }
                }
            }
        }
    }

    /** 计时完全完成时触发。Triggered when the timer has finished counting down. */
    override fun onFinish() {
        // Completion of the countdown cancels every timer held by ConnectionTimerManager.
        ConnectionTimerManager.cancelAllTimers()
    }
}
