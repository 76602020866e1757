/*
 * Second daily live push worker, mirroring DailyLiveNotificationWorker with different text, the
 * notification_daily_live2 source, 1005 as the third notification argument and the daily2 tracking
 * tag. It posts only when notification permission is granted and daily notifications are enabled;
 * otherwise it logs a noPer push_show event. doWork returns success on every path.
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
class DailyLiveSecondNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val repository: PremiumApiService
) : CoroutineWorker(context, params) {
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
            intent.putExtra("source", "notification_daily_live2")
            val title = BaseApplication.getInstance().getString(StringResources.fav_new_server_added)
            val summary = BaseApplication.getInstance().getString(StringResources.fav_connect_now_better)
            // Shares 1200 as the second argument with the first daily live push; only the third
            // argument differs, 1005 here and 1004 there.
            NotificationUtils.showSimpleNotification(
                intent, 1200,
                1005, title, summary
            )
            PushTracker.track("module", "daily2", "from", "per", "push_show")
        } else {
            // noPer covers both missing permission and the disabled daily setting.
            PushTracker.track("module", "daily2", "from", "noPer", "push_show")
        }
        return Result.success()
    }
}
