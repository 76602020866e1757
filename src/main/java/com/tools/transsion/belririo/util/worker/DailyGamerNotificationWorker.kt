/*
 * Daily evening push for gamers that corrects its own schedule when it fires far from 20:30. If
 * notifications are permitted and daily notifications are enabled, it compares the current local
 * time with 20:30. Outside the tolerance, it enqueues a fresh delayed request for this worker
 * under a unique name, aimed at the next 20:30, and exits without notifying. Otherwise it posts
 * the gamer notification. Missing permission or a disabled setting only records a noPer tracking
 * event, and doWork returns success on every path.
 */
package com.tools.transsion.belririo.util.worker

import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.PremiumApiService
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.util.NotificationPermissionUtil
import com.tools.transsion.base.util.manager.InternalWorkManager
import app.common.HomeConfigStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.notification.NotificationUtils
import app.resources3.StringResources
import tracking.PushTracker
import java.util.Calendar
import kotlin.math.abs

@HiltWorker
class DailyGamerNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: PremiumApiService
) : CoroutineWorker(context, params) {
    private val logTag = "DailyGamerNotificationWorker"
    private val context: Context
    /**
     * Passed as the second argument to showSimpleNotification.
     */
    private val notificationId = 1700

    init {
        this.context = context
    }

    override suspend fun doWork(): Result {
        if (NotificationPermissionUtil.getHasNotificationPermission(context)
            && HomeConfigStore.isDailyNotificationEnabled
        ) {
            val calendar = Calendar.getInstance()
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]

            // 目标时间：晚上 8:30 (20:30) -> 换算成分钟：20 * 60 + 30 = 1230
            val targetTotalMinutes = 20 * 60 + 30

            // 当前时间换算成分钟
            val currentTotalMinutes = hour * 60 + minute

            // 偏差容忍度（分钟）
            val tolerance = 59

            // The difference is taken within one day and does not wrap past midnight, so 00:10
            // gives 1220 minutes and triggers a reschedule. With tolerance 59 the notification
            // shows from 19:31 to 21:29; for example, 21:15 gives 45 and shows, while 18:10 gives
            // 140 and reschedules.
            val diff = abs(currentTotalMinutes - targetTotalMinutes)

            if (diff > tolerance) {
                ToolLog.warn(
                    logTag, "检测到时间严重漂移！" +
                            "当前是 $hour:$minute，" +
                            "目标是 20:30。" +
                            "正在重新校准..."
                )
                // 计算下一次 20:30 的时间戳
                // 获取当前时间
                val now = Calendar.getInstance()

                // 获取预计执行时间（今天目标时间）
                val targetCal = Calendar.getInstance()
                targetCal[Calendar.HOUR_OF_DAY] = 20
                targetCal[Calendar.MINUTE] = 30
                targetCal[Calendar.SECOND] = 0

                // At 18:10 the target stays today, giving a delay of about 2 h 20 min; at 22:00 it
                // moves to tomorrow, about 22 h 30 min. Only hour, minute and second are set, so
                // the target keeps the current millisecond.
                if (targetCal.before(now)) {
                    // 如果已经过了20:30，就预定明天20:30
                    targetCal.add(Calendar.DAY_OF_YEAR, 1)
                }

                // 计算需要等待的时间差
                val targetTime = targetCal.timeInMillis
                val currentTime = now.timeInMillis
                val timeDiff = targetTime - currentTime

                // Rebuilds a request for this same worker class with the computed millisecond
                // delay, passing the THREE_DAY unit and null through to createRequest.
                val request = InternalWorkManager.createRequest(
                    DailyGamerNotificationWorker::class.java,
                    timeDiff,
                    InternalWorkManager.WorkTimeUnit.THREE_DAY, null
                )

                // Uses the gamer push's unique work name, so scheduling for this push stays under
                // that single name.
                InternalWorkManager.enqueueUnique(
                    "fast_vpn_gamer_user_notification",
                    request, true
                )

                // Exits without notifying; the rescheduled run shows the push if it lands within
                // the tolerance.
                return Result.success()
            }
            val intent =
                Intent().setClassName(
                    BaseApplication.getInstance().packageName,
                    "com.tools.transsion.belririo.view.activity.MainActivity"
                )
            intent.putExtra("source", "notification_gamer_push")
            val id = this.notificationId
            val title =
                BaseApplication.getInstance().getString(StringResources.fav_ready_better_gameplay)
            val summary = BaseApplication.getInstance().getString(StringResources.fav_connect_now_lower)
            NotificationUtils.showSimpleNotification(
                intent, id,
                2001, title, summary
            )
            PushTracker.track("module", "game", "from", "per", "push_show")
        } else {
            PushTracker.track("module", "game", "from", "noPer", "push_show")
        }
        return Result.success()
    }
}
