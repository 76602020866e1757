package com.tools.transsion.belririo.util

import analytics.Analytics
import com.cylerex.common.ToolLog
import com.obrevel.xray.service.MeasureManager

/** The line delay test run after a connection succeeds (release builds), reporting its results. */
object ServerDelayTester {
    private const val TAG = "ServerDelayTest"

    /**
     * Tests every stored line and reports the three fastest that answered, fastest first; failed
     * lines (delay -1 or -2) are not reported.
     */
    suspend fun getThree() {
        val results = MeasureManager.measureAllServers()
        ToolLog.debug(TAG, " Test finished ......")
        results.filter { it.second > 0 }
            .sortedBy { it.second }
            .take(3)
            .forEachIndexed { index, (guid, delay) ->
                Analytics.AnalyticsTracker.newEvent().apply {
                    putString(guid, "guid")
                    putLong(delay, "time")
                    putLong((index + 1).toLong(), "rank")
                    send("server_delay_result")
                }
            }
    }
}
