/*
 * Finishes a reward. After 200 ms it clears the add-time loading state, credits the balance with
 * an animation and a toast, bumps the mmkv watch counter, marks today's directory and refreshes
 * the add-time text.
 */
package com.tools.transsion.belririo.view.fragment

import app.common.AdConfig
import app.resource.StringResources
import usetime.UseTimeManager
import com.tools.transsion.base.util.CustomToastUtil
import com.tools.transsion.base.util.WatchAdUnlockUtil
import kotlinx.coroutines.delay

/**
 * Adds 1800 seconds of use time after a short delay and records the watch count.
 */
internal suspend fun HomeFragment.runAddTimeReward() {
    delay(200L)
    setAddTimeLoading(false)
    abTestViewModel
    UseTimeManager.updateBalance(1800)
    playTimeAddAnimation(1800)
    CustomToastUtil.showResToast(StringResources.toast_when_add_use_time_success)
    val m = AdConfig.mmkv
    val oldWatchCount = m.decodeInt("watch_count", 0)
    m.encode("watch_count", oldWatchCount + 1)
    // The timestamp is written only when the previous count was 0, so it keeps the time of the
    // first watch.
    if (oldWatchCount == 0) {
        m.encode("first_watch_timestamp", System.currentTimeMillis())
    }
    WatchAdUnlockUtil.createFileInTodayDir()
    updateAddTimeText()
}
