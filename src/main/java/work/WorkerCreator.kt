package work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/** Builds one kind of worker with its dependencies. */
interface WorkerCreator {
    fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker
}
