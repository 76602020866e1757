/*
 * Asks InstalledAppManager to reload the installed apps from within a coroutine.
 */
package com.tools.transsion.belririo.view.activity

import com.tools.transsion.base.util.manager.InstalledAppManager

internal suspend fun MainActivity.loadInstalledApps() {
    InstalledAppManager.reloadInstalledApps()
}
