/*
 * A callback that takes a QueryUserSignGiftRespModel, caches it in SignGiftCache and then
 * schedules two jobs through InternalWorkManager. The first is a one-time run of workerClass after
 * an initial delay. The second is a periodic notificationWorkerClass request enqueued under the
 * unique name "fast_vpn_6_days_notification" with inputData. FeatureFlags.enabled chooses the
 * timings: a one-minute delay, 120000 ms and a fifteen-minute unit, or a one-hour delay, the time
 * until the same moment tomorrow and a one-day unit.
 */
package app.common

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.Data
import app.util.FeatureFlags
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel
import com.tools.transsion.base.util.manager.InternalWorkManager
import java.util.Calendar

class NotificationWorkLambda(
    val workerClass: Class<out ListenableWorker>,
    val notificationWorkerClass: Class<*>,
    val inputData: Data
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // Any other argument type throws ClassCastException before anything is cached or
        // scheduled.
        val queryUserGiftSignRespModel = p1 as QueryUserSignGiftRespModel
        SignGiftCache.saveSignGiftEvent(queryUserGiftSignRespModel)
        if (FeatureFlags.enabled) {
            // delayUnit is a non-null constant, so the null check below always applies the delay.
            val delayUnit: InternalWorkManager.WorkTimeUnit? = InternalWorkManager.WorkTimeUnit.ONE_MINUTES
            val builder = OneTimeWorkRequest.Builder(workerClass)
            if (delayUnit != null) {
                builder.setInitialDelay(delayUnit.time, delayUnit.timeUnit)
            }
            InternalWorkManager.enqueueWork(builder.build())
            // The same unique name is used in both branches, so either branch targets one named
            // periodic job.
            InternalWorkManager.enqueueUniqueWork(
                "fast_vpn_6_days_notification",
                InternalWorkManager.buildPeriodicRequest(
                    notificationWorkerClass,
                    120000L,
                    InternalWorkManager.WorkTimeUnit.FIFTEEN_MINUTES,
                    inputData
                )
            )
        } else {
            val delayUnit: InternalWorkManager.WorkTimeUnit? = InternalWorkManager.WorkTimeUnit.ONE_HOUR
            val builder = OneTimeWorkRequest.Builder(workerClass)
            if (delayUnit != null) {
                builder.setInitialDelay(delayUnit.time, delayUnit.timeUnit)
            }
            InternalWorkManager.enqueueWork(builder.build())
            val calendar = Calendar.getInstance()
            // Field 11 is Calendar.HOUR_OF_DAY, and the lenient calendar rolls hour 38 into the
            // next day. At 14:30 the target is 14:30 tomorrow, giving about 86,400,000 ms less the
            // few milliseconds between the two clock reads.
            calendar[11] = calendar[11] + 24
            InternalWorkManager.enqueueUniqueWork(
                "fast_vpn_6_days_notification",
                InternalWorkManager.buildPeriodicRequest(
                    notificationWorkerClass,
                    calendar.timeInMillis - System.currentTimeMillis(),
                    InternalWorkManager.WorkTimeUnit.ONE_DAY,
                    inputData
                )
            )
        }
    }
}
