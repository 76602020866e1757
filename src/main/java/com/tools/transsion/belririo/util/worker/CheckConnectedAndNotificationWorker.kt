/*
 * Background job that nudges users who have never attempted a connection. It reads a stored flag
 * from the VPN status store and goes further only when that flag is false. It then either posts a
 * notification that opens the main screen, when notification permission is granted and daily
 * notifications are enabled, or records that the push was skipped. Users who already tried
 * connecting get neither a notification nor a tracking event, and doWork returns success on every
 * path.
 */
package com.tools.transsion.belririo.util.worker

import android.content.Context
import android.content.Intent
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.PremiumApiService
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.util.NotificationPermissionUtil
import com.tools.transsion.base.util.manager.VpnStatusManager
import app.common.HomeConfigStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.notification.NotificationUtils
import app.resources3.StringResources
import tracking.PushTracker

@HiltWorker
class CheckConnectedAndNotificationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val repository: PremiumApiService
) : CoroutineWorker(context, workerParams) {

    /**
     * Held separately because the constructor parameter is not a property; it is assigned in the
     * init block and read by the permission checks.
     */
    private val context: Context
    private val logTag = "CheckConnectedAndNotificationWorker"

    init {
        this.context = context
    }

    override suspend fun doWork(): Result {
        val connectInfoMmkv = VpnStatusManager.connectInfoMmkv
        val notTriedConnect = !connectInfoMmkv.decodeBool("key_user_has_try_connect", false)
        val hasPermission = NotificationPermissionUtil.getHasNotificationPermission(context)
        val notificationEnabled = HomeConfigStore.isDailyNotificationEnabled
        // The three values only feed this debug line; the branch below queries the same sources
        // again rather than reusing them, so editing one place does not change the other.
        ToolLog.debug(logTag, "c1:$notTriedConnect,c2:$hasPermission,c3:$notificationEnabled")
        if (!connectInfoMmkv.decodeBool("key_user_has_try_connect", false)) {
            if (NotificationPermissionUtil.getHasNotificationPermission(context) && HomeConfigStore.isDailyNotificationEnabled
            ) {
                val intent =
                    Intent().setClassName(
                        BaseApplication.getInstance().packageName,
                        "com.tools.transsion.belririo.view.activity.MainActivity"
                    )
                // The source extra tells the launched screen which push opened it.
                intent.putExtra("source", "notification_user_not_try_connect")
                val title =
                    BaseApplication.getInstance().getString(StringResources.notification_title_stay_protected_online)
                val summary =
                    BaseApplication.getInstance().getString(StringResources.notification_content_go_private)
                NotificationUtils.showSimpleNotification(
                    intent,
                    1100,
                    1003,
                    title,
                    summary
                )
                // Tagged per because the notification was actually posted.
                PushTracker.track("module", "new", "from", "per", "push_show")
            } else {
                // Reached when permission is missing or daily notifications are off; it is logged
                // with noPer so skipped pushes are still counted.
                PushTracker.track("module", "new", "from", "noPer", "push_show")
            }
        }
        return Result.success()
    }
}
