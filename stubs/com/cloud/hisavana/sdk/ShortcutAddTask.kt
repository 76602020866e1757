// Stand-in for the Hisavana SDK's task that asks the launcher to pin a mini-app shortcut (no registry serves the
// SDK); called members only. A refused or failing request reports -1; success arrives later from the system.
package com.cloud.hisavana.sdk

import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import com.cloud.hisavana.sdk.common.bean.MiniAppInfo

class ShortcutAddTask(
    val icon: Icon?,
    val builder: ShortcutInfo.Builder,
    val shortcutManager: ShortcutManager,
    val appInfo: MiniAppInfo,
    val onAddResult: ShortcutResultCallback,
) : Runnable {
    override fun run() {
        try {
            if (icon != null) builder.setIcon(icon)
            if (!shortcutManager.requestPinShortcut(builder.build(), null)) onAddResult.invoke(-1)
        } catch (e: Exception) {
            onAddResult.invoke(-1)
        }
    }
}
