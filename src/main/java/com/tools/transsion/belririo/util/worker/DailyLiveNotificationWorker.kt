/*
 * Daily live push worker. When notification permission is granted and daily notifications are
 * enabled, it posts a notification that opens the main screen with the notification_daily_live
 * source; otherwise it only records a noPer tracking event. Both outcomes log a push_show event
 * tagged daily1, so per and noPer counts together cover every run. doWork returns success on every
 * path.
 */
package com.tools.transsion.belririo.util.worker

import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.PremiumApiService
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.util.NotificationPermissionUtil
import app.common.HomeConfigStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.notification.NotificationUtils
import app.resources3.StringResources
import tracking.PushTracker

@HiltWorker
class DailyLiveNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: PremiumApiService
) : CoroutineWorker(context, params) {
    /**
     * Stored from the assisted constructor parameter in init because that parameter is not a
     * property; it is used only for the permission check.
     */
    private val context: Context

    init {
        this.context = context
    }

    override suspend fun doWork(): Result {
        if (NotificationPermissionUtil.getHasNotificationPermission(context)
            && HomeConfigStore.isDailyNotificationEnabled
        ) {
            val intent =
                Intent().setClassName(
                    BaseApplication.getInstance().packageName,
                    "com.tools.transsion.belririo.view.activity.MainActivity"
                )
            // This source lets the main screen tell this push apart from the second daily live
            // push, which sends notification_daily_live2.
            intent.putExtra("source", "notification_daily_live")
            val title =
                BaseApplication.getInstance().getString(StringResources.notification_title_grab_free_time)
            val summary =
                BaseApplication.getInstance().getString(StringResources.notification_content_free_hours_available)
            NotificationUtils.showSimpleNotification(
                intent, 1200,
                1004, title, summary
            )
            PushTracker.track("module", "daily1", "from", "per", "push_show")
        } else {
            PushTracker.track("module", "daily1", "from", "noPer", "push_show")
        }
        return Result.success()
    }
}
