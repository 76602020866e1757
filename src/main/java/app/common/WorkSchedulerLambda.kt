/*
 * Given a ResultCallbacks, sets its onSuccess handler to a NotificationWorkLambda built from the
 * same worker classes and input data, so the caching and scheduling happen only on a successful
 * result.
 */
package app.common

import androidx.work.ListenableWorker
import androidx.work.Data
import app.state.ResultCallbacks

class WorkSchedulerLambda(
    val workerClass: Class<out ListenableWorker>,
    val notificationWorkerClass: Class<*>,
    val inputData: Data
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        // An unchecked cast: any other argument type throws ClassCastException, and the generic
        // type is not checked.
        val resultCallbacks = p1 as ResultCallbacks<Any>
        resultCallbacks.onSuccess = NotificationWorkLambda(workerClass, notificationWorkerClass, inputData)
    }
}
