/*
 * Runs as a WorkManager coroutine job that posts a streaming reminder near 21:30, but only when
 * notification permission is granted and the daily-notification switch in HomeConfigStore is on.
 * If a run lands more than 59 minutes away from 21:30, it posts nothing. Instead, it re-enqueues
 * itself under a unique work name with a delay that reaches the next 21:30. Every path returns
 * success, and every run that does not re-enqueue logs a push_show event marked per or noPer.
 */
package com.tools.transsion.belririo.util.worker

import tracking.PushTracker
import app.api.PremiumApiService
import app.common.HomeConfigStore
import app.notification.NotificationUtils
import app.resources3.StringResources
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.util.NotificationPermissionUtil
import java.util.Calendar

class DailyStreamNotificationWorker constructor(
    private val appContext: Context, workerParams: WorkerParameters, private val repository: PremiumApiService
) : CoroutineWorker(appContext, workerParams) {

    private val TAG = "DailyStreamNotificationWorker"
    private val NOTIFICATION_ID = 1800

    override suspend fun doWork(): Result {
        //  1. 检查系统通知权限
        val isSystemPermissionGranted = NotificationPermissionUtil.getHasNotificationPermission(appContext)
        if (isSystemPermissionGranted) {
            if (HomeConfigStore.isDailyNotificationEnabled) {
                val calendar = Calendar.getInstance()
                val actualHour = calendar.get(Calendar.HOUR_OF_DAY)
                val actualMinute = calendar.get(Calendar.MINUTE)

                // 计算实际时间距离 21:30 (1290分钟) 的绝对偏差
                val actualTotalMins = actualHour * 60 + actualMinute
                val targetTotalMins = 21 * 60 + 30
                // abs makes early and late runs count the same way: 21:00 and 22:00 both give 30
                // and go on to post, while 20:30 gives 1290 - 1230 = 60 and triggers a reschedule.
                val diffMins = kotlin.math.abs(actualTotalMins - targetTotalMins)

                // 偏差大于 59 分钟时视为时间漂移，重新校准调度
                if (diffMins > 59) {
                    ToolLog.warn(
                        TAG,
                        "检测到时间严重漂移！当前是 $actualHour:$actualMinute，目标是 21:30。正在重新校准..."
                    )
                    // 立刻算出距离下一个 21:30 还有多少毫秒
                    val nowCal = Calendar.getInstance()
                    // Worked example: at 23:00 today's 21:30 is already before now, so a day is
                    // added and the delay is 22.5 hours (81,000,000 ms). At 19:00 the delay is 2.5
                    // hours (9,000,000 ms).
                    val targetCal =
                        Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, 21)
                            set(Calendar.MINUTE, 30)
                            set(Calendar.SECOND, 0)
                            // 如果今天 21:30 已经过了，那就排到明天
                            if (before(nowCal)) add(Calendar.DAY_OF_YEAR, 1)
                        }
                    val safeDelayMillis = targetCal.timeInMillis - nowCal.timeInMillis
                    // 立刻自我续命，塞一个新闹钟
                    com.tools.transsion.base.util.manager.InternalWorkManager.enqueueUniqueWork(
                        "fast_vpn_stream_user_notification",
                        com.tools.transsion.base.util.manager.InternalWorkManager.createPeriodicWorkRequest(
                            com.tools.transsion.belririo.util.worker.DailyStreamNotificationWorker::class.java,
                            safeDelayMillis,
                            com.tools.transsion.base.util.manager.InternalWorkManager.WorkTimeUnit.THREE_DAY,
                            null
                        ),
                        true
                    )
                    // 提前返回，跳过后面的发送逻辑
                    return Result.success()
                }
                // 构建通知跳转的意图
                val intent = Intent().apply {
                    // The activity is named by a class string inside the app's own package, and
                    // the source extra tags the launch as coming from this push.
                    setClassName(
                        BaseApplication.getInstance().getPackageName(), "com.tools.transsion.belririo.view.activity.MainActivity"
                    )
                    putExtra("source", "notification_stream_push")
                }
                NotificationUtils.showSimpleNotification(
                    intent, NOTIFICATION_ID, 2002,
                    BaseApplication.getInstance()
                        .getString(StringResources.fav_want_better_streaming),
                    BaseApplication.getInstance()
                        .getString(StringResources.fav_connect_now_faster)
                )
                PushTracker.logEvent("module", "stream", "from", "per", "push_show")
            } else {
                // This branch logs the same noPer value as the missing-permission branch, so the
                // event does not tell a disabled switch apart from a missing permission.
                PushTracker.logEvent("module", "stream", "from", "noPer", "push_show")
            }
        } else {
            PushTracker.logEvent("module", "stream", "from", "noPer", "push_show")
        }

        return Result.success()
    }
}
