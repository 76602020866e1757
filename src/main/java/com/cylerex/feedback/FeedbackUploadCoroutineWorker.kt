/*
 * Runs as a WorkManager coroutine job that uploads cached feedback, then cancels all work carrying
 * this worker's tag and reports success. Any throwable from the upload or the cancel yields
 * failure instead.
 */
package com.cylerex.feedback

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import feedback.FeedbackTypeProvider

class FeedbackUploadCoroutineWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            FeedbackTypeProvider.instance().uploadCache()

            ToolLog.d(
                FeedbackUploadCoroutineWorker.TAG,
                "uploadCache"
            )

            // Once the cache is uploaded, no further scheduled upload work is needed
            WorkManager.getInstance(BaseApplication.instance)
                .cancelAllWorkByTag(FeedbackUploadCoroutineWorker.TAG)
            Result.success()
        } catch (s: Throwable){
            ToolLog.e(TAG, "uploadCache exception:${s.message}");
            Result.failure()
        }
    }

    companion object {
        /**
         * Used both as the log tag and as the work tag that doWork cancels.
         */
        private const val TAG = "FeedbackUploadWorker"
    }
}
