/*
 * Waits 30,000 ms times four (two minutes), then starts ConnectionTimerManager.pollTimer only if
 * the VPN UI status is still CONNECTED.
 */
package app.common

import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import kotlinx.coroutines.delay

object DelayedTimerStart {
    suspend fun run() {
        delay(30_000L * 4)
        if (VpnStatusManager.connectionUiStatus.value == ConnectionUIStatus.CONNECTED) {
            ConnectionTimerManager.pollTimer?.start()
        }
    }
}
