/*
 * Starts the V2Ray service from the home screen. If the VPN is already running, it first stops it
 * and waits 300 ms, then starts the service. Finally it replaces the connection timer job with one
 * bound to the current session id.
 */
package com.tools.transsion.belririo.view.fragment

import com.obrevel.xray.service.V2RayServiceManager
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.belririo.MainApplication
import com.tools.transsion.belririo.view.activity.MainActivity
import app.common.ConnectionTimerManager
import connection.ConnectionTimerTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun HomeFragment.startV2Ray() {
    val mainActivity = activity as? MainActivity
    // If the activity is not a MainActivity or has no running state, nothing is stopped.
    if (mainActivity?.v2RayViewModel?.getRunningState()?.value == true) {
        MainApplication.getInstance().stopVpnService()
        delay(300)
    }

    // requireContext throws if the fragment is detached after the delay.
    V2RayServiceManager.startV2Ray(requireContext())

    // restart the job bound to the current session
    val sessionId = BaseApplication.getInstance().sessionId
    // The old job is cancelled before the new one is stored, so only one timer runs.
    ConnectionTimerManager.connectJob?.cancel(null)
    ConnectionTimerManager.connectJob = BaseApplication.getInstance().appScope.launch(block = ConnectionTimerTask(sessionId, null))
}
