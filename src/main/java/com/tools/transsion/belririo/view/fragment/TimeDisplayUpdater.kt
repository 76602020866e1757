/*
 * After a 100 ms delay, it fills the home timer text once from the stored expiry seconds for an
 * unsubscribed user. It then collects the connection timer state and copies each formatted time
 * into the full and short timer texts. The collect suspends run until the flow ends or the
 * coroutine is cancelled.
 */
package com.tools.transsion.belririo.view.fragment

import kotlinx.coroutines.delay
import repository.TimeTextStore
import app.common.ConnectionTimerManager
import app.common.UserSession

class TimeDisplayUpdater (private val homeFragment: HomeFragment) {

    suspend fun run() {
        delay(100)
        val sessionManager = UserSession

        // 获取当前的 lastExpireState
        val lastExpireState = UserSession.subExpiredData.value?.toLongOrNull()?: 0L
        // A missing or unparsable value counts as 0, so it takes this branch unless vipStatusState
        // is "2".
        if (lastExpireState <= 0L && UserSession.vipStatusState.value != "2") {
            homeFragment.refreshUnsubscribedUi()
            val viewModel = homeFragment.homeViewModel
            viewModel.timerText.setValue(sessionManager.getSubExpiredData().value?.toLongOrNull()?.let {
                // Despite the names, millis holds hours, secs minutes and millis2 seconds, e.g.
                // 3725 gives 1, 2 and 5, formatted as "01:02:05".
                val millis = (it * 1000) / 3600000
                val secs = ((it * 1000) % 3600000) / 60000
                val millis2 = (it * 1000 % 60000) / 1000
                String.format("%02d:%02d:%02d", millis, secs, millis2).also { TimeTextStore.save(it) }
            })
        }
        // Then each tick of the remaining time (NotificationTimer): hh:mm:ss, and hh:mm in short.
        ConnectionTimerManager.uiState.collect { state ->
            if (state !is ConnectionTimerManager.ConnectionState.FormattedTime) return@collect
            // Only FormattedTime states reach here; the short text drops the last field, so
            // "01:02:05" becomes "01:02".
            homeFragment.homeViewModel.timerText.value = state.timeText
            homeFragment.homeViewModel.shortTimerText.value = state.timeText.substringBeforeLast(':')
        }
    }
}
