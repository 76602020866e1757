/*
 * Runnable that builds a shortcut icon from an image file, falling back to a bundled default
 * drawable when the path is null or the file does not decode. It then hands the icon and shortcut
 * details to ShortcutAddTask through Preconditions.execute.
 */
package com.cloud.hisavana.sdk

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon

import com.cloud.hisavana.sdk.common.bean.MiniAppInfo
import com.cloud.sdk.commonutil.util.AppContextHolder
import com.cloud.sdk.commonutil.util.Preconditions

class ShortcutInstaller(
    val iconPath: String?,
    val builder: ShortcutInfo.Builder,
    val shortcutManager: ShortcutManager,
    val appInfo: MiniAppInfo,
    val onAddResult: ShortcutResultCallback
) : Runnable {

    override fun run() {
        var icon: Icon? = null
        try {
            val bitmap: Bitmap? = if (iconPath == null) null else BitmapFactory.decodeFile(iconPath)
            icon = if (bitmap != null) Icon.createWithBitmap(bitmap) else null

            // Also covers decodeFile returning null for a missing or undecodable file.
            if (icon == null) icon =
                Icon.createWithResource(AppContextHolder.get().applicationContext, DrawableIds.miniapp_default_icon)
        } catch (e: Exception) {
            // The icon stays null when it cannot be loaded
        }
        // This may still be null when an exception was thrown before or during the fallback, and
        // the task is queued either way.
        val finalIcon = icon
        Preconditions.execute(
            ShortcutAddTask(
                finalIcon,
                builder,
                shortcutManager,
                appInfo,
                onAddResult
            )
        )
    }
}
