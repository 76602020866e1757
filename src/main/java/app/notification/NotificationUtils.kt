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
import androidx.core.app.x_2
import app.context.AppContextHolder
import app.resources3.ColorIds
import app.resources3.DrawableIds
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication

object NotificationUtils {
    @JvmField
    var nextNotificationId = 10

    /**
     * The channel is created once, on first access to this object.
     */
    init {
        if (Build.VERSION.SDK_INT >= 26) {
            val channelId = "fast_vpn_channel_id"
            // Low importance with no sound, vibration, badge or lights.
            val channel = NotificationChannel(channelId, "FastVpn", NotificationManager.IMPORTANCE_LOW)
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
        val notificationCompat = x_2(AppContextHolder.context)
        val pendingIntent = PendingIntent.getActivity(AppContextHolder.context, requestCode, notificationIntent, 201326592)
        val builder = NotificationCompat.l_2(AppContextHolder.context, "fast_vpn_channel_id")
        builder.w.icon = DrawableIds.icon_vpn_notification
        builder.e = NotificationCompat.l_2.b(title)
        builder.f = NotificationCompat.l_2.b(content)
        builder.c(16, true)
        builder.g = pendingIntent
        builder.j = 0
        try {
            notificationCompat.a(builder.a(), id)
        } catch (t: Throwable) {
            ToolLog.warn("NotificationUtils", "notifyN nm.notify fail:${t.message}")
        }
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun showNotificationInstance(context: BaseApplication, notificationIntent: Intent, notificationInstance: NotificationSpec) {
        val notificationCompat = x_2(context)
        // Android 9 to 11 use the folded layout
        val bigContentView = if (Build.VERSION.SDK_INT in 28..30) notificationInstance.createFoldRemoteViews() else notificationInstance.createBigRemoteViews()
        val remoteViews = notificationInstance.createSmallRemoteViews()
        // The spec's id is the request code, so each spec gets its own PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, notificationInstance.getNotificationId(), notificationIntent, 201326592)
        val builder = NotificationCompat.l_2(context, "fast_vpn_channel_id")
        builder.w.icon = DrawableIds.icon_vpn_notification
        builder.p = context.resources.getColor(ColorIds.comm_brand_basic_color)
        builder.e = NotificationCompat.l_2.b(context.getString(notificationInstance.getTitleRes()))
        builder.f = NotificationCompat.l_2.b(context.getString(notificationInstance.getContentRes()))
        builder.j = 1
        builder.g = pendingIntent
        builder.c(16, true)
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion in 28..30) {
            builder.r = bigContentView
        } else {
            builder.r = remoteViews
            builder.s = bigContentView
            builder.t = remoteViews
        }
        if (Build.VERSION.SDK_INT < 28) {
            builder.e(NotificationCompat.n_2())
        }
        // Below 26 no channel exists, so j and the default sound are set on the notification
        // itself.
        if (Build.VERSION.SDK_INT < 26) {
            builder.j = 3
            builder.w.defaults = Notification.DEFAULT_SOUND
        }
        val build = builder.a()
        try {
            notificationCompat.a(build, nextNotificationId++)
        } catch (t: Throwable) {
            ToolLog.warn("NotificationUtils", "notifyN nm.notify fail:${t.message}")
        }
    }
}
