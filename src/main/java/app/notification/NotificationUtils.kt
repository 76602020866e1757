/*
 * Creates a silent, low-importance channel once, on API 26 and above, when the object is first
 * used, and posts every notification on it. showSimpleNotification posts plain title and text
 * under the caller's id. showNotificationInstance builds custom layouts from a NotificationSpec,
 * chosen by API level, and posts them under an incrementing counter. Both methods log a warning
 * and continue if posting throws.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ad.util.AppContextHolder
import app.resources3.ColorIds
import app.resources3.DrawableIds
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication

object NotificationUtils {
    /**
     * Starts at 10 and grows by one on each showNotificationInstance call, so repeated posts of
     * the same spec stack up instead of replacing each other.
     */
    @JvmField
    var nextNotificationId = 10

    init {
        if (Build.VERSION.SDK_INT >= 26) {
            val channelId = "fast_vpn_channel_id"
            val channel = NotificationChannel(channelId, "FastVpn", NotificationManager.IMPORTANCE_LOW)
            // Channel settings must be applied before createNotificationChannel, because once a
            // channel is registered the system keeps its own copy.
            channel.setSound(null, null)
            channel.enableVibration(false)
            channel.setShowBadge(false)
            channel.importance = NotificationManager.IMPORTANCE_LOW
            channel.enableLights(false)

            val notificationManager = BaseApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun showSimpleNotification(notificationIntent: Intent, requestCode: Int, id: Int, title: String, content: String) {
        val notificationCompat = NotificationManagerCompat.from(AppContextHolder.context)
        // The request code keeps pending intents apart; equal codes with equal intents share one
        // pending intent.
        val pendingIntent = PendingIntent.getActivity(AppContextHolder.context, requestCode, notificationIntent, 201326592)
        val builder = NotificationCompat.Builder(AppContextHolder.context, "fast_vpn_channel_id")
        builder.setSmallIcon(DrawableIds.icon_vpn_notification)
        builder.setContentTitle(title)
        builder.setContentText(content)
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        builder.setPriority(0)
        try {
            // Posting again under an id that is already showing replaces that notification.
            notificationCompat.notify(id, builder.build())
        } catch (t: Throwable) {
            ToolLog.warn("NotificationUtils", "notifyN nm.notify fail:${t.message}")
        }
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun showNotificationInstance(context: BaseApplication, notificationIntent: Intent, notificationInstance: NotificationSpec) {
        val notificationCompat = NotificationManagerCompat.from(context)
        // Android 9 to 11 use the folded layout
        val bigContentView = if (Build.VERSION.SDK_INT in 28..30) notificationInstance.createFoldRemoteViews() else notificationInstance.createBigRemoteViews()
        val remoteViews = notificationInstance.createSmallRemoteViews()
        // The spec's id is used only as the request code here; the notification itself is posted
        // under nextNotificationId.
        val pendingIntent = PendingIntent.getActivity(context, notificationInstance.getNotificationId(), notificationIntent, 201326592)
        val builder = NotificationCompat.Builder(context, "fast_vpn_channel_id")
        builder.setSmallIcon(DrawableIds.icon_vpn_notification)
        builder.setColor(context.resources.getColor(ColorIds.comm_brand_basic_color))
        builder.setContentTitle(context.getString(notificationInstance.getTitleRes()))
        builder.setContentText(context.getString(notificationInstance.getContentRes()))
        builder.setPriority(1)
        builder.setContentIntent(pendingIntent)
        builder.setAutoCancel(true)
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion in 28..30) {
            builder.setCustomContentView(bigContentView)
        } else {
            builder.setCustomContentView(remoteViews)
            builder.setCustomBigContentView(bigContentView)
            builder.setCustomHeadsUpContentView(remoteViews)
        }
        // Below API 28, the custom views are wrapped in the system's decorated frame.
        if (Build.VERSION.SDK_INT < 28) {
            builder.setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }
        // Below API 26 there are no channels, so priority and sound are set on the notification
        // itself.
        if (Build.VERSION.SDK_INT < 26) {
            builder.setPriority(3)
            builder.setDefaults(Notification.DEFAULT_SOUND)
        }
        val build = builder.build()
        try {
            // The current value is used and then the counter advances, even when notify throws.
            notificationCompat.notify(nextNotificationId++, build)
        } catch (t: Throwable) {
            ToolLog.warn("NotificationUtils", "notifyN nm.notify fail:${t.message}")
        }
    }
}
