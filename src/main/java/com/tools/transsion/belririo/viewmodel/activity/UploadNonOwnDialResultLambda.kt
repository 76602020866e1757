/*
 * Reports each server's last real delay as an analytics event at most once per UTC day, using a
 * date stored in prefs to skip days already done.
 */
package com.tools.transsion.belririo.viewmodel.activity

import analytics.Analytics.AnalyticsTracker
import com.cylerex.common.ToolLog
import app.common.HomeConfigStore
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class UploadNonOwnDialResultLambda(
  private val viewModel: PremiumViewModel2,
) {
  suspend fun invokeSuspend() {
    val calendar = Calendar.getInstance()
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Formatting in UTC makes the day roll over at UTC midnight, whatever the device's time zone.
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val today = sdf.format(calendar.time)
    if (today == HomeConfigStore.prefs.decodeString("key_upload_non_own_server_dial_result_date", null)) {
      ToolLog.debug("MainActivityViewModel", "今日已上报，无需再次上报")
      return
    }
    val servers = viewModel.repository.getServers()
    if (servers == null) {
      // A null server list still marks today as done, so nothing is retried until the next UTC
      // day.
      HomeConfigStore.prefs.encode("key_upload_non_own_server_dial_result_date", today)
      return
    }
    servers.forEach { server ->
      val tracker = AnalyticsTracker.create()
      tracker.putIfNotNull(server.id, "node_id")
      tracker.putIfNotNull(server.globalLastRealDelay.toString(), "time")
      tracker.track("not_own_node_dial_test_result")
      delay(100)
    }
    // The date is stored only after the loop, so a run cancelled during the pauses leaves it unset
    // and the next run reports every server again.
    HomeConfigStore.prefs.encode("key_upload_non_own_server_dial_result_date", today)
  }
}
