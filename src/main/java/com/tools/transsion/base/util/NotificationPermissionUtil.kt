/*
 * Notification-permission checks: below Android 13 the permission counts as granted; otherwise the
 * package manager is asked whether the package named by BaseApplication.serverTitle holds
 * POST_NOTIFICATIONS.
 */
package com.tools.transsion.base.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.tools.transsion.base.BaseApplication

/**
 * 检查系统版本是否为 Android 13（Tiramisu）或更高。
 */
val isAndroid13OrLater: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * 检查当前应用是否已经拥有通知权限。
 */
fun Context.hasNotificationPermission(): Boolean {
    return !isAndroid13OrLater || packageManager.checkPermission(
        Manifest.permission.POST_NOTIFICATIONS,
        BaseApplication.serverTitle!!
    ) == PackageManager.PERMISSION_GRANTED
}
