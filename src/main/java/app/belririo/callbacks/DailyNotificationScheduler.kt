/*
 * Schedules or cancels two repeating reminder jobs, depending on which kinds of apps are
 * installed. schedule() checks the game package list and the streaming package list separately.
 * For each list with a match, it computes the milliseconds until the next local 20:30 or 21:30. It
 * then enqueues a periodic request with a three-day unit under a fixed unique name. For a list
 * with no match, it cancels the unique work of that same name. The two branches share no state, so
 * one call can leave either job, both, or neither active.
 */
package app.belririo.callbacks

import androidx.work.WorkManager
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.manager.InstalledAppManager
import com.tools.transsion.base.util.manager.InternalWorkManager
import com.tools.transsion.belririo.util.worker.DailyGamerNotificationWorker
import com.tools.transsion.belririo.util.worker.DailyStreamNotificationWorker
import com.tools.transsion.belririo.view.activity.MainActivity
import java.util.Calendar

internal class DailyNotificationScheduler(
    private val activity: MainActivity,
) {
    fun schedule() {
        if (InstalledAppManager.isAnyPackageInstalled(BaseApplication.instance, InstalledAppManager.gamePackageNames)) {
            ToolLog.debug(activity.logTag, "\u6709\u6e38\u620f\u5e94\u7528")
            // Delay until the next 20:30:00
            val now = Calendar.getInstance()
            // Both calendars start at the current instant, and the target keeps today's date with
            // only the time replaced. Once that time has passed, the target rolls forward one day.
            // For example, at 21:00 the target becomes 20:30 tomorrow, so the delay is about
            // 84,600,000 ms (23.5 hours).
            val target = Calendar.getInstance()
            target.set(Calendar.HOUR_OF_DAY, 20)
            target.set(Calendar.MINUTE, 30)
            target.set(Calendar.SECOND, 0)
            if (target.before(now)) {
                target.add(Calendar.DAY_OF_YEAR, 1)
            }
            val delay = target.timeInMillis - now.timeInMillis
            ToolLog.debug(activity.logTag, "每3日游戏用户推送为:20 点 30分，距离该时间还有$delay ms")
            InternalWorkManager.enqueue(
                "fast_vpn_gamer_user_notification",
                InternalWorkManager.buildPeriodicWorkRequest(
                    DailyGamerNotificationWorker::class.java,
                    delay,
                    InternalWorkManager.WorkTimeUnit.THREE_DAY,
                    null,
                ),
                false,
            )
        } else {
            ToolLog.debug(activity.logTag, "无游戏应用")
            // Cancelling by the same unique name removes a job that an earlier call scheduled,
            // once no game app remains.
            WorkManager.getInstance(BaseApplication.instance).cancelUniqueWork("fast_vpn_gamer_user_notification")
        }
        if (InstalledAppManager.isAnyPackageInstalled(BaseApplication.instance, InstalledAppManager.streamingPackageNames)) {
            ToolLog.debug(activity.logTag, "有直播应用")
            // Delay until the next 21:30:00
            val now = Calendar.getInstance()
            val target = Calendar.getInstance()
            target.set(Calendar.HOUR_OF_DAY, 21)
            target.set(Calendar.MINUTE, 30)
            target.set(Calendar.SECOND, 0)
            // Same roll-forward as above: at 22:00 the target moves to 21:30 the next day, about
            // 84,600,000 ms away.
            if (target.before(now)) {
                target.add(Calendar.DAY_OF_YEAR, 1)
            }
            val delay = target.timeInMillis - now.timeInMillis
            ToolLog.debug(activity.logTag, "每3日直播用户推送为:21 点 30分，距离该时间还有$delay ms")
            InternalWorkManager.enqueue(
                "fast_vpn_stream_user_notification",
                InternalWorkManager.buildPeriodicWorkRequest(
                    DailyStreamNotificationWorker::class.java,
                    delay,
                    InternalWorkManager.WorkTimeUnit.THREE_DAY,
                    null,
                ),
                false,
            )
        } else {
            ToolLog.debug(activity.logTag, "无直播应用")
            WorkManager.getInstance(BaseApplication.instance).cancelUniqueWork("fast_vpn_stream_user_notification")
        }
    }
}
