/*
 * Runs as a background check that force-disconnects a non-VIP user's VPN when the auto-disconnect
 * switch is on. It returns early and does nothing in any of these cases: VIP status "2", a switch
 * value that is not true, a last-connect session id that differs from the current app session, a
 * blank session, or a status other than CONNECTED. Only when every guard passes does it launch
 * watchDogBlock on the application scope. The worker then reports success without waiting for the
 * disconnect.
 */
package com.tools.transsion.belririo.util.worker

import ad.config.AdConfig as AdConfigApp
import app.api.PremiumApiService
import app.common.UserSession
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import android.content.Context
import android.content.Intent
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.constants.ConnectionUIStatus
import com.tools.transsion.base.util.manager.VpnStatusManager
import com.tools.transsion.belririo.MainApplication
import kotlinx.coroutines.launch

class WatchDogWorker constructor(
    appContext: Context, workerParams: WorkerParameters, private val repository: PremiumApiService
) : CoroutineWorker(appContext, workerParams) {
    private val tag = "WatchDogWorker"

    override suspend fun doWork(): Result {
        if (UserSession.vipStatusState.value == "2") {
            //vip 用户直接返回
            ToolLog.debug(tag, "vip...")
            return Result.success()
        }

        //2. 自动断开开关
        AdConfigApp.getInstance()
        // The value is stored as a string with default "true", so a missing key means the switch
        // is on. toBoolean treats anything but a case-insensitive "true" as off.
        val adSwitch = SharePreferenceUtil.getParam(
            BaseAdApplication.context, "ad_config_sp_name", "auto_disconnect_switch", "true"
        ) as String
        ToolLog.info("getAutoDisconnectSwitch", adSwitch)
        if (!adSwitch.toBoolean()) { //开关是true才执行
            ToolLog.debug(tag, "auto disconnect switch is off...")
            return Result.success()

        }

        //3. 当前app会话期间，上次连接和当前的VPN状态一致

        //上次连接的会话ID
        val sessionId = VpnStatusManager.connectInfoMmkv.decodeString("key_last_connect_session_id") ?: ""

        // A missing stored id becomes an empty string. It can match only an empty current id, and
        // the blank check then rejects that case.
        if ((sessionId != BaseApplication.getInstance().sessionId) || BaseApplication.getInstance()
                .sessionId.isNullOrBlank()
        ) {
            ToolLog.debug(tag, "connect session id changed,do nothing")
            return Result.success()
        }

        //当前的VPN状态是已连接，才执行断连
        if (MainApplication.getInstance().connectionStatusFlow.value != ConnectionUIStatus.CONNECTED) {
            ToolLog.debug(tag, "connect session id is same, but not connected")
            return Result.success()
        }

        // The launch is fire-and-forget. The worker reference passed in lets watchDogBlock reach
        // the worker's applicationContext.
        MainApplication.getInstance().applicationScope.launch {
            watchDogBlock(this@WatchDogWorker)
        }

        return Result.success()
    }
}

/**
 * The forced disconnect of the auto-disconnect watchdog: stops the VPN service and closes the
 * status display, as the connection-time expiry does.
 */
private fun watchDogBlock(worker: WatchDogWorker) {
    ToolLog.debug("WatchDogWorker", "auto disconnect")
    BaseApplication.getInstance().stopVpnService()
    // The broadcast names only an action with no target package, so any receiver registered for
    // that action gets it.
    worker.applicationContext.sendBroadcast(Intent("com.vpn.VpnStatusDisplayServiceCloseAction"))
}
