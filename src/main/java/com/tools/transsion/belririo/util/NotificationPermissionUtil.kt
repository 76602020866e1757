package com.tools.transsion.belririo.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

/**
 * 通知权限管理工具类
 *
 * 提供Android 13+通知权限的检查功能
 */
object NotificationPermissionUtil {

    /**
     * 检查当前Android版本是否需要通知权限
     */
    @JvmField
    val isAndroid13Plus: Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * 通知权限常量
     */
    const val POST_NOTIFICATIONS_PERMISSION = Manifest.permission.POST_NOTIFICATIONS

    /**
     * 检查应用是否已获得通知权限
     *
     * @return true表示已获得权限，false表示未获得权限
     */
    @JvmStatic
    fun Context.hasNotificationPermission(): Boolean {
        return if (isAndroid13Plus) {
            // The permission is checked for this fixed package name, the app's id (the build's
            // applicationId), not context.packageName.
            packageManager.checkPermission(
                POST_NOTIFICATIONS_PERMISSION, "com.thunder.fast.free.proxy.unblock.vpn"
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Android 12及以下版本默认已获得权限
            true
        }
    }

    @JvmStatic
    fun getHasNotificationPermission(context: Context): Boolean = context.hasNotificationPermission()

    /**
     * True when the permission is held and the user has not turned the app's notifications off.
     */
    @JvmStatic
    fun isNotificationEnabled(context: Context): Boolean =
        context.hasNotificationPermission() && NotificationManagerCompat.from(context).areNotificationsEnabled()

    /**
     * Receives the outcome of a notification permission request; the requester sets resultCallback
     * before the request starts.
     */
    class PermissionHelpers {
        var resultCallback: ((isGranted: Boolean, fromRequest: Boolean) -> Unit)? = null

        fun onResult(isGranted: Boolean, fromRequest: Boolean) {
            resultCallback?.invoke(isGranted, fromRequest)
        }
    }
}
