/*
 * Posts a reminder notification to new users that opens MainActivity, but only when the system
 * notification permission is granted. Each of the two outcomes logs a newsub push_show event
 * marked per or noPer. The run always returns success, so WorkManager never retries it when
 * permission is missing.
 */
package com.tools.transsion.belririo.util.worker

import tracking.PushTracker
import app.api.PremiumApiService
import app.notification.NotificationUtils
import app.resources3.StringResources
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.util.NotificationPermissionUtil
import com.tools.transsion.belririo.view.activity.MainActivity

class NewUserTimeOutNotificationWorker constructor(
    private val appContext: Context,
    workerParams: WorkerParameters,
    private val repository: PremiumApiService
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        //  1. 检查系统通知权限
        val isSystemPermissionGranted = NotificationPermissionUtil.getHasNotificationPermission(appContext)
        if (isSystemPermissionGranted) {
            // The source extra lets MainActivity tell this launch apart from the other push entry
            // points, and 1400 and 1008 are the ids handed to NotificationUtils.
            val intent = Intent(BaseApplication.getInstance(), MainActivity::class.java).apply {
                putExtra("source", "notification_newuser_timeout")
            }
            // 发送新用户超时推送
            NotificationUtils.showSimpleNotification(
                intent, 1400, 1008,
                BaseApplication.getInstance()
                    .getString(StringResources.fav_just_2_hours),
                BaseApplication.getInstance()
                    .getString(StringResources.fav_go_premium_today)
            )
            PushTracker.logEvent("module", "newsub", "from", "per", "push_show")
        } else {
            PushTracker.logEvent("module", "newsub", "from", "noPer", "push_show")
        }

        return Result.success()
    }
}
