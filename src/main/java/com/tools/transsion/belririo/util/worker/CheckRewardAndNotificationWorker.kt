/*
 * One-off variant of the sign-in reward reminder, with no run counter or self-cancellation. When
 * the daily sign-gift notification setting is on (default true) and a sign-gift event is cached,
 * it finds the sign-in entry whose window has not yet ended. It posts the daily reward
 * notification only if that entry's status is "1"; any other status is just logged. A missing
 * cached event ends the run early, and doWork returns success on every path.
 */
package com.tools.transsion.belririo.util.worker

import analytics.Analytics
import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.PremiumApiService
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.view.activity.MainActivity
import app.common.ActiveEventCache
import app.common.HomeConfigStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.notification.DailyRewardNotification
import app.notification.NotificationUtils

@HiltWorker
class CheckRewardAndNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: PremiumApiService
) : CoroutineWorker(context, workerParams) {
    private val logTag = "CheckRewardAndNotificationWorker"

    override suspend fun doWork(): Result {
        // 检查是否需要推送通知
        val checkRewardAndNotification =
            HomeConfigStore.prefs.decodeBool("key_sign_gift_day_notification", true)
        if (checkRewardAndNotification) {
            // 判断推送条件及当前日志是否处于连续签到状态
            val localSignGiftEvent = ActiveEventCache.getSignGiftEvent()
            if (localSignGiftEvent == null) {
                ToolLog.debug(logTag, "localSignGiftEvent is null")
                return Result.success()
            }
            // 当前时间戳
            val currentTimeMills = System.currentTimeMillis()
            // The first entry in list order with an endTime later than now decides; a null or
            // non-numeric endTime becomes 0 and never matches. A null list, an empty list, no
            // match or a null status give "-1". Example: now 1500 with endTimes "1000" and "2000"
            // picks the second entry.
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
                // The source extra tells the launched screen which push opened it.
                intent.putExtra("source", "notification_daily_reward")
                NotificationUtils.showNotificationInstance(
                    application,
                    intent,
                    DailyRewardNotification(BaseApplication.getInstance())
                )
                val tracker = Analytics.AnalyticsTracker.create()
                // The count parameter is fixed at 1 because this worker keeps no run history.
                tracker.addParam(1, "count")
                tracker.logEvent("signin_notification_show")
            } else {
                ToolLog.debug(logTag, "不用显示签到通知，当前签到状态：$availableSign")
            }
        }
        return Result.success()
    }
}
