package com.tools.transsion.base.util.manager

import androidx.work.Data
import androidx.work.ListenableWorker
import app.common.NotificationWorkLambda
import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.model.resp.QueryUserSignGiftRespModel

/**
 * Holds the sign-gift answer and the two worker classes between init and schedule; schedule caches
 * the gift and enqueues the one-time reward check and the periodic notification work.
 */
object WorkerContext {
    private var giftResp: QueryUserSignGiftRespModel? = null
    private var workerClass: Class<out ListenableWorker>? = null
    private var notificationWorkerClass: Class<*>? = null

    @Synchronized
    fun init(
        giftResp: QueryUserSignGiftRespModel,
        workerClass: Class<out ListenableWorker>,
        notificationWorkerClass: Class<*>,
    ) {
        this.giftResp = giftResp
        this.workerClass = workerClass
        this.notificationWorkerClass = notificationWorkerClass
    }

    /** Does nothing until init has run. */
    @Synchronized
    fun schedule(name: String) {
        val resp = giftResp ?: return
        val worker = workerClass ?: return
        val notificationWorker = notificationWorkerClass ?: return
        ToolLog.debug("WorkerContext", "schedule $name")
        NotificationWorkLambda(worker, notificationWorker, Data.EMPTY).invoke(resp)
    }
}
