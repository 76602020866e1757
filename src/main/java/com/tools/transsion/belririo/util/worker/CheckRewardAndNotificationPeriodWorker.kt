/*
 * Periodic job that reminds users to claim a sign-in reward and stops itself after a fixed number
 * of runs. Each run first increments a run counter kept in the internal work store. If the daily
 * sign-gift notification setting is on (default true), it then either checks the cached sign-gift
 * event or, once the counter reaches the limit, cancels the unique periodic work. A notification
 * is posted only when the sign-in entry currently open has status "1", and every path returns
 * success.
 */
package com.tools.transsion.belririo.util.worker

import analytics.Analytics
import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.api.PremiumApiService
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.manager.InternalWorkManager
import com.tools.transsion.belririo.view.activity.MainActivity
import app.common.ActiveEventCache
import app.common.HomeConfigStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.notification.DailyRewardNotification
import app.notification.NotificationUtils

@HiltWorker
class CheckRewardAndNotificationPeriodWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: PremiumApiService
) : CoroutineWorker(context, workerParams) {
    private val logTag = "CheckRewardAndNotificationEvery9AmWorker"

    // 通知最大次数
    private val notificationLimit = 7
    /**
     * The counter is bumped before any check, so runs with the setting off or with no cached event
     * still count toward the limit.
     */
    override suspend fun doWork(): Result {
        // 统计当前周期内任务执行次数
        InternalWorkManager.mmkv.putInt(
            "key_sign_gift_period_notification_count",
            InternalWorkManager.mmkv.getInt("key_sign_gift_period_notification_count", 0) + 1
        )
        // 检查是否需要推送通知
        val checkRewardAndNotification =
            HomeConfigStore.prefs.decodeBool("key_sign_gift_day_notification", true)
        if (checkRewardAndNotification) {
            val notificationCount =
                InternalWorkManager.mmkv.getInt("key_sign_gift_period_notification_count", 0)
            // Counts 1 through 6 go on to the reward check; the seventh run reads 7 and cancels
            // the periodic work instead.
            if (notificationCount < notificationLimit) {
                // 判断推送条件及当前日志是否处于连续签到状态
                val localSignGiftEvent = ActiveEventCache.getSignGiftEvent()

                if (localSignGiftEvent == null) {
                    ToolLog.debug(logTag, "localSignGiftEvent is null")
                    return Result.success()
                }
                // 当前时间戳
                val currentTimeMills = System.currentTimeMillis()
                // Takes the status of the first entry, in list order, whose endTime is still in
                // the future; a null or non-numeric endTime becomes 0 and never matches. A null or
                // empty list, no open entry or a null status all give "-1". Example: with now 1500
                // and endTimes "1000" and "2000", the second entry's status is used.
                val availableSign = localSignGiftEvent.signList?.let { signList ->
                    if (signList.isEmpty()) {
                        return@let "-1"
                    }
                    for (index in signList.indices) {
                        val localSignEndTime = signList[index].endTime?.toLongOrNull() ?: 0
                        if (currentTimeMills < localSignEndTime) {
                            return@let signList[index].status ?: return@let "-1"
                        }
                    }
                    "-1"
                } ?: "-1"
                if (availableSign == "1") {
                    val application = BaseApplication.getInstance()
                    val intent = Intent(BaseApplication.getInstance(), MainActivity::class.java)
                    intent.putExtra("source", "notification_daily_reward")
                    NotificationUtils.showNotificationInstance(
                        application,
                        intent,
                        DailyRewardNotification(
                            BaseApplication.getInstance()
                        )
                    )
                    val tracker = Analytics.AnalyticsTracker.create()
                    // notificationCount already includes this run's increment, so on the first run
                    // the stored count is 1 and the event reports 2.
                    tracker.addParam(notificationCount + 1, "count")
                    tracker.logEvent("signin_notification_show")
                } else {
                    ToolLog.debug(logTag, "不用显示签到通知，当前签到状态：$availableSign")
                }
            } else {
                // Cancels by unique name; this worker only increments the counter and does not
                // reset it.
                ToolLog.debug(logTag, "已达到6次任务执行，取消周期任务")
                // 取消周期通知任务
                WorkManagerImpl.getInstance(applicationContext)
                    .cancelUniqueWork("fast_vpn_6_days_notification")
            }
        }
        return Result.success()
    }
}
