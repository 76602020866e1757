/*
 * Lists what a notification must supply to showNotificationInstance: its text resources, an id and
 * three layouts.
 */
package app.notification

import android.widget.RemoteViews

interface NotificationSpec {
    fun getTitleRes(): Int
    fun getContentRes(): Int
    fun createBigRemoteViews(): RemoteViews
    fun getNotificationId(): Int
    fun createSmallRemoteViews(): RemoteViews
    fun createFoldRemoteViews(): RemoteViews
}
