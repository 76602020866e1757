package work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Provider

/**
 * WorkManager's factory for the app's workers: the map keys are worker class names and each value
 * provides that worker's [WorkerCreator]. A class not in the map returns null, so WorkManager
 * falls back to its default reflective creation.
 */
class WorkerFactory(private val creators: Map<String, Provider<Any>>) : androidx.work.WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        val provider = creators[workerClassName] ?: return null
        return (provider.get() as WorkerCreator).createWorker(appContext, workerParameters)
    }
}
