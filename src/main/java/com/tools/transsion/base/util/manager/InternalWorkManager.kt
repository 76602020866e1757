package com.tools.transsion.base.util.manager

import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.tencent.mmkv.MMKV
import com.tools.transsion.ad_business.base.BaseAdApplication
import java.util.concurrent.TimeUnit

/** The app's entry to WorkManager: builds its one-time and periodic requests and enqueues them. */
object InternalWorkManager {

    /** Repeat intervals (and delays) of the app's work. */
    enum class WorkTimeUnit(val time: Long, val timeUnit: TimeUnit) {
        ONE_MINUTES(1L, TimeUnit.MINUTES),
        FIFTEEN_MINUTES(15L, TimeUnit.MINUTES),
        ONE_HOUR(1L, TimeUnit.HOURS),
        ONE_DAY(1L, TimeUnit.DAYS),
        THREE_DAY(3L, TimeUnit.DAYS),
    }

    /** Counters kept by the workers between runs. */
    val mmkv: MMKV by lazy { MMKV.mmkvWithID("mmkv_work") }

    private val workManager: WorkManager
        get() = WorkManager.getInstance(BaseAdApplication.instance)

    fun buildWorkRequest(
        workerClass: Class<*>,
        delay: Long,
        timeUnit: TimeUnit
    ): OneTimeWorkRequest = OneTimeWorkRequest.Builder(workerClass.asSubclass(ListenableWorker::class.java)).setInitialDelay(delay, timeUnit).build()

    fun buildOneTimeWorkRequest(workerClass: Class<*>, delay: Long, timeUnit: TimeUnit) =
        buildWorkRequest(workerClass, delay, timeUnit)

    fun createWorkRequest(workerClass: Class<*>, delay: Long, timeUnit: TimeUnit) =
        buildWorkRequest(workerClass, delay, timeUnit)

    /** A request repeating every [period], first run [initialDelayMillis] ms from now, given [inputData] when not null. */
    fun buildPeriodicWorkRequest(
        workerClass: Class<*>,
        initialDelayMillis: Long,
        period: WorkTimeUnit,
        inputData: Data?
    ): PeriodicWorkRequest {
        val builder = PeriodicWorkRequest.Builder(workerClass.asSubclass(ListenableWorker::class.java), period.time, period.timeUnit)
            .setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS)
        if (inputData != null) builder.setInputData(inputData)
        return builder.build()
    }

    fun buildPeriodicRequest(workerClass: Class<*>, initialDelayMillis: Long, period: WorkTimeUnit, inputData: Data?) =
        buildPeriodicWorkRequest(workerClass, initialDelayMillis, period, inputData)

    fun buildPeriodicWork(workerClass: Class<*>, initialDelayMillis: Long, period: WorkTimeUnit, inputData: Data?) =
        buildPeriodicWorkRequest(workerClass, initialDelayMillis, period, inputData)

    fun createRequest(workerClass: Class<*>, initialDelayMillis: Long, period: WorkTimeUnit, inputData: Data?) =
        buildPeriodicWorkRequest(workerClass, initialDelayMillis, period, inputData)

    fun createPeriodicWorkRequest(workerClass: Class<*>, initialDelayMillis: Long, period: WorkTimeUnit, inputData: Data?) =
        buildPeriodicWorkRequest(workerClass, initialDelayMillis, period, inputData)

    fun enqueue(request: WorkRequest) {
        workManager.enqueue(request)
    }

    fun enqueueWork(request: WorkRequest) = enqueue(request)

    /**
     * Enqueues [request] as the only periodic work named [name]. With [replace] a pending one is
     * cancelled and this one takes its place (a new first run); otherwise a pending one is kept.
     */
    fun enqueueUniqueWork(name: String, request: PeriodicWorkRequest, replace: Boolean = false) {
        val policy = if (replace) ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE else ExistingPeriodicWorkPolicy.KEEP
        workManager.enqueueUniquePeriodicWork(name, policy, request)
    }

    fun enqueue(name: String, request: PeriodicWorkRequest, replace: Boolean = false) = enqueueUniqueWork(name, request, replace)

    fun enqueueUnique(name: String, request: PeriodicWorkRequest, replace: Boolean = false) = enqueueUniqueWork(name, request, replace)

    fun enqueueUniquePeriodicWork(name: String, request: PeriodicWorkRequest, replace: Boolean = false) =
        enqueueUniqueWork(name, request, replace)
}
