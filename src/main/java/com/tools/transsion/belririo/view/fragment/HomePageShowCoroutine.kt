/*
 * Reports a homepage_show analytics event carrying the installed game and streaming app counts,
 * the ad A/B test group, the user status and the heavy-user flag. Each parameter is added to the
 * shared tracker, value first and key second, before track sends the event.
 */
package com.tools.transsion.belririo.view.fragment

import analytics.Analytics
import app.common.UserSession
import app.adconfig.AdPrefs
import com.tools.transsion.base.util.manager.InstalledAppManager

internal class HomePageShowCoroutine {
    suspend operator fun invoke() {
        val countGames = InstalledAppManager.countInstalledGames()
        val countStreaming = InstalledAppManager.countInstalledStreamingApps()
        val tracker = Analytics.Tracker.getInstance()
        tracker.addParam("others", "source")
        tracker.addParam(AdPrefs.abTestGroup, "group_id")
        tracker.addParam(countGames, "game_list")
        tracker.addParam(countStreaming, "streaming_list")
        tracker.addParam(UserSession.getUserStatusText(), "user_status")
        tracker.addParam(UserSession.getUser().isHeavyUser, "heavy_user")
        tracker.track("homepage_show")
    }
}
