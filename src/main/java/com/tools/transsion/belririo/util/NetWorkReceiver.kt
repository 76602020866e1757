/*
 * Reacts to connectivity broadcasts by calling VpnAccountManager.autoLogin whenever a network is
 * available. Broadcasts that arrive just after the receiver is created are dropped.
 */
package com.tools.transsion.belririo.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import com.tools.transsion.base.util.manager.VpnAccountManager
import app.data.ApiProvider
import inject.EntryPointResolver
import network2.NetworkUtils

class NetWorkReceiver : BroadcastReceiver() {
    /** Creation time; events arriving within 1500 ms of it are treated as sticky and ignored. */
    private val startTime = SystemClock.elapsedRealtime()

    override fun onReceive(context: Context, intent: Intent) {
        // elapsedRealtime does not change with the wall clock. For example, if the receiver was
        // created at 10000, a broadcast at 11200 gives 1200 and is ignored, while one at 11600
        // gives 1600 and is handled.
        if (SystemClock.elapsedRealtime() - startTime < 1500) {
            ToolLog.debug(
                "NetWorkReceiver",
                 "onReceive() ignore sticky network events."
            )
            return
        }

        if (NetworkUtils.isNetworkAvailable(context)) {
            ToolLog.debug(
                "NetWorkReceiver",
                 "onReceive() perform node request preload."
            )
            // The API and the scope both come from the application, not from the receiver's
            // context, so the login is not bound to this receiver.
            val api = EntryPointResolver.get(BaseApplication.instance, ApiProvider::class.java).api
            VpnAccountManager.autoLogin(BaseApplication.instance.applicationScope, api)
        }
    }
}
