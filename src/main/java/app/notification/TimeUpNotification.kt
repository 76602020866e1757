/*
 * Describes the time-almost-up notification in the same shape as the daily reward one, with its
 * own strings, id 102 and three layouts. Because that id becomes the pending intent request code,
 * it keeps this notification's tap intent separate from the daily reward's.
 */
package app.notification

import android.content.Context
import android.widget.RemoteViews
import app.resources3.LayoutRes
import app.resources3.StringResources
import com.tools.transsion.base.BaseApplication

class TimeUpNotification(context: BaseApplication) : NotificationSpec {
    @JvmField
    val context: Context = context
    override fun getTitleRes(): Int = StringResources.notification_time_almost_up_title
    override fun getContentRes(): Int = StringResources.notification_time_almost_up_content

    override fun createBigRemoteViews(): RemoteViews {
        val layout = LayoutRes.notification_time_up_hangup_big_fold_over_s
        return RemoteViews(context.packageName, layout)
    }

    override fun getNotificationId(): Int = 102

    override fun createSmallRemoteViews(): RemoteViews =
        RemoteViews(context.packageName, LayoutRes.notification_time_up_o_view)

    override fun createFoldRemoteViews(): RemoteViews =
        RemoteViews(context.packageName, LayoutRes.notification_time_up_hangup_big_fold)
}
