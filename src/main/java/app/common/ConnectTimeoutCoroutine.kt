package app.common

import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import kotlinx.coroutines.delay

/**
 * If the same session is still connecting after the delays, emits the status codes 0 and then 8.
 */
suspend fun connectTimeoutCoroutine(connectSession: String) {

    delay(15000)
    val sessionId = BaseApplication.getInstance().sessionId

    // If a newer session has started or the status has already left CONNECTING, the check ends
    // without emitting anything.
    if (connectSession != sessionId || VpnStatusManager.connectionUiStatus.value != ConnectionUIStatus.CONNECTING) {
        return
    }
    VpnStatusManager.emitStatusCode(0)

    delay(5000)
    // Code 8 follows only if nothing replaced status 0 during the 5 s wait, which is 20 s after
    // the call started.
    if ((VpnStatusManager.statusFlow.value as Number).toInt() == 0) {
        VpnStatusManager.emitStatusCode(8)
    }
}
