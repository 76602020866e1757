/*
 * Startup component that wires up app-wide state at launch: it stores the Application for
 * VpnTraffic, registers the VPN traffic receiver, initializes MMKV and registers a receiver for
 * app installs and removals. It has no startup dependencies. On API 33 and above, both
 * registrations go through helper services instead of Context.registerReceiver.
 */
package com.tools.transsion.belririo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.common.NotificationServices
import app.common.SystemServices
import app.common.VpnTraffic
import com.cylerex.common.ToolLog
import com.tencent.mmkv.MMKV
import com.tools.transsion.base.util.manager.InstalledAppManager
import androidx.startup.Initializer as StartupComponent

class Initializer : StartupComponent<Any> {
    companion object {
        /**
         * Loads the native library when the class is first initialized, which happens before
         * create runs.
         */
        init {
            System.loadLibrary("vpnEncrypt")
        }
    }

    override fun dependencies(): MutableList<Class<out StartupComponent<*>>> {
        return mutableListOf()
    }

    override fun create(context: Context): Any {
        //全局Application
        VpnTraffic.application = (context.applicationContext as Application)
        // 广播
        val viewReceiver = VpnTraffic.TrafficStatsReceiver()
        val intentFilter = IntentFilter().apply {
            // vpn状态改变
            addAction("action.vpn.status")
            addAction("action.vpn.bytes")
        }
        if (Build.VERSION.SDK_INT >= 33) {
            SystemServices.registerReceiver(VpnTraffic.application, viewReceiver, intentFilter)
        } else {
            VpnTraffic.application.registerReceiver(viewReceiver, intentFilter)
        }

        val startTime = System.currentTimeMillis()
        MMKV.initialize(context)
        ToolLog.d("Initializer", "mmkv init cost time: ${System.currentTimeMillis() - startTime}")

        //安装软件注册广播
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package")
        if (Build.VERSION.SDK_INT >= 33) {
            NotificationServices.registerAppChangeReceiver(
                context,
                InstalledAppManager.AppChangeReceiver(),
                filter
            )
        } else {
            context.registerReceiver(
                InstalledAppManager.AppChangeReceiver(),
                filter
            )
        }
        // The component produces no value, so Unit is returned.
        return Unit
    }
}
