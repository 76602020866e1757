/*
 * Coordinates the VPN service, the libv2ray core controller and the UI through this singleton's
 * shared state. startV2Ray checks the selection and starts the VPN service by class name.
 * startCoreLoop needs serviceControl to be set. It builds the config, registers the broadcast
 * receiver, starts the core on the tunnel descriptor and launches the one-second traffic ticker.
 * stopCoreLoop undoes these steps and reports the stop. UI commands arrive as broadcasts handled
 * by ReceiveMessageHandler, CoreCallback lets the core start and stop the service, and replies go
 * back through MessageUtil.sendMsg2UI.
 */
package com.obrevel.xray.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.obrevel.xray.AppConfig
import com.obrevel.xray.dto.ProfileItem
import com.obrevel.xray.handler.MmkvManager
import com.obrevel.xray.handler.V2rayConfigManager
import com.obrevel.xray.util.MessageUtil
import com.obrevel.xray.util.TrafficUtil
import com.obrevel.xray.util.Utils
import java.io.Serializable
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import libv2ray.CoreCallbackHandler
import libv2ray.CoreController
import libv2ray.Libv2ray

/** Starts and stops the VPN service and the core inside it, answers the UI's messages, and reports traffic. */
object V2RayServiceManager {

    /** A website to measure through the connected node; [serverId]/[ownType] identify that node in the report. */
    data class Website(
        val id: String? = null,
        val url: String? = null,
        val serverId: String? = null,
        val ownType: String? = null,
    ) : Serializable

    /** A delay test of the stored server [guid], reported for the app's server [id]. */
    data class MeasureRealDelayConfig(val id: String?, val guid: String?) : Serializable

    /** The app's VpnService; started by name. */
    private const val VPN_SERVICE_CLASS = "com.obrevel.xray.service.V2RayVpnService"

    /**
     * This scope runs the traffic ticker, website tests and delayed restarts; SupervisorJob keeps
     * one failed child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The controller is created once, when the object is first used; CoreCallback routes the
     * core's startup and shutdown requests back to serviceControl.
     */
    private val coreController: CoreController = Libv2ray.newCoreController(CoreCallback())
    private val mMsgReceiver = ReceiveMessageHandler()
    /**
     * This flag tracks registration, so the receiver is registered at most once and unregistered
     * only while it is registered.
     */
    private var receiverRegistered = false
    private var trafficJob: Job? = null

    var serviceControl: SoftReference<ServiceControl>? = null
        set(value) {
            // Every assignment also calls initCoreEnv with the new service's asset path; assigning
            // null still calls it, passing null to Utils.userAssetPath. The reference is soft, so
            // get() can return null, and every use here checks for that.
            field = value
            Libv2ray.initCoreEnv(Utils.userAssetPath(value?.get()?.getService()), "")
        }

    /** The server the core was started with. */
    var currentConfig: ProfileItem? = null
        /**
         * Only startCoreLoop writes this, and stopCoreLoop never clears it, so after a stop it
         * still names the last server started.
         */
        private set

    fun isRunning(): Boolean = coreController.isRunning

    fun getService(): Service? = serviceControl?.get()?.getService()

    /** Starts the VPN service for the selected server; reports start failure when nothing is selected or the service is missing. */
    fun startV2Ray(context: Context) {
        val guid = MmkvManager.getSelectServer()
        // Both the selected guid and its decoded config are checked, so a server that was removed
        // is caught here before the service starts.
        if (guid.isNullOrBlank() || MmkvManager.decodeServerConfig(guid) == null) {
            Log.w(AppConfig.ANG_PACKAGE, "startV2Ray: no selected server")
            MessageUtil.sendMsg2UI(context, AppConfig.MSG_STATE_START_FAILURE, "")
            return
        }
        val intent = Intent().setClassName(context.packageName, VPN_SERVICE_CLASS)
        val component = try {
            // From Android O, this start goes through startForegroundService, which obliges the
            // service to call startForeground promptly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent)
            } else {
                context.startService(intent)
            }
        } catch (e: Exception) {
            Log.e(AppConfig.ANG_PACKAGE, "startV2Ray failed", e)
            null
        }
        // A null component means the service was not found, and an exception is handled the same
        // way.
        if (component == null) {
            MessageUtil.sendMsg2UI(context, AppConfig.MSG_STATE_START_FAILURE, "")
        }
    }

    /** Called by the VPN service once the tunnel is up: starts the core with the selected server's config, inside the tunnel. */
    fun startCoreLoop(): Boolean {
        // These early returns send no message: core already running, service gone, no selection,
        // or an unreadable config. Only a config build failure or a core that did not start is
        // reported.
        if (coreController.isRunning) return false
        val service = getService() ?: return false
        val guid = MmkvManager.getSelectServer() ?: return false
        val config = MmkvManager.decodeServerConfig(guid) ?: return false
        val json = V2rayConfigManager.getV2rayConfig(guid)
        if (json.isNullOrBlank()) {
            MessageUtil.sendMsg2UI(service, AppConfig.MSG_STATE_START_FAILURE, "")
            return false
        }
        // currentConfig and the receiver are set before startLoop and stay set if it fails.
        currentConfig = config
        registerReceiver(service)
        try {
            // The core gets the tunnel descriptor, or 0 when serviceControl is gone.
            coreController.startLoop(json, serviceControl?.get()?.tunFd() ?: 0)
        } catch (e: Exception) {
            Log.e(AppConfig.ANG_PACKAGE, "startLoop failed", e)
        }
        // Success is judged by isRunning afterwards, so a thrown exception and a silent failure
        // are reported the same way.
        if (!coreController.isRunning) {
            MessageUtil.sendMsg2UI(service, AppConfig.MSG_STATE_START_FAILURE, "")
            return false
        }
        MessageUtil.sendMsg2UI(service, AppConfig.MSG_STATE_START_SUCCESS, "")
        startTrafficTicker(service)
        return true
    }

    /** Called by the VPN service when it stops: stops the core and reports it. */
    fun stopCoreLoop(): Boolean {
        val service = getService() ?: return false
        trafficJob?.cancel()
        trafficJob = null
        // The core's shutdown callback stops the service, which calls this again: only the first call reports.
        val wasActive = receiverRegistered || coreController.isRunning
        if (receiverRegistered) {
            // runCatching keeps an unregister that the system rejects from throwing out of the
            // stop.
            runCatching { service.unregisterReceiver(mMsgReceiver) }
            receiverRegistered = false
        }
        if (coreController.isRunning) {
            try {
                coreController.stopLoop()
            } catch (e: Exception) {
                Log.e(AppConfig.ANG_PACKAGE, "stopLoop failed", e)
            }
        }
        if (wasActive) {
            MessageUtil.sendMsg2UI(service, AppConfig.MSG_STATE_STOP_SUCCESS, "")
        }
        // True is returned whenever a service is reachable, even if nothing was running.
        return true
    }

    /** Delay of the running core towards the delay test URL in ms; -1 when it failed or the core is stopped. */
    fun measureV2rayDelay(): Long = try {
        coreController.measureDelay(Utils.getDelayTestUrl())
    } catch (e: Exception) {
        -1L
    }

    private fun registerReceiver(service: Service) {
        // The flag is set only after registration succeeds, so a failure leaves it false and the
        // next start tries again.
        if (receiverRegistered) return
        try {
            ContextCompat.registerReceiver(
                service, mMsgReceiver, IntentFilter(AppConfig.BROADCAST_ACTION_SERVICE), Utils.receiverFlags()
            )
            receiverRegistered = true
        } catch (e: Exception) {
            Log.e(AppConfig.ANG_PACKAGE, "registerReceiver failed", e)
        }
    }

    /** Every second while the core runs: adds the bytes of the proxy and direct outbounds to TrafficUtil and broadcasts them. */
    private fun startTrafficTicker(service: Service) {
        // Any previous ticker is cancelled and the totals are reset, so each run counts from zero.
        trafficJob?.cancel()
        TrafficUtil.resetTotalTraffic()
        trafficJob = scope.launch {
            // The loop also ends on its own once the core stops, without waiting for cancellation.
            while (isActive && coreController.isRunning) {
                delay(1000L)
                var up = 0L
                var down = 0L
                for (tag in arrayOf(AppConfig.TAG_PROXY, AppConfig.TAG_DIRECT)) {
                    // Each reading is added to the running totals and sent as the one-second diff,
                    // so queryStats is treated as bytes since the previous query. E.g. proxy 3000
                    // and direct 1000 uplink give up 4000, shown as "3.9 KB/s".
                    up += coreController.queryStats(tag, "uplink")
                    down += coreController.queryStats(tag, "downlink")
                }
                TrafficUtil.addTotalOutTraffic(up)
                TrafficUtil.addTotalInTraffic(down)
                // setPackage limits the broadcast to this app's package.
                val intent = Intent(AppConfig.BROADCAST_ACTION_BYTES)
                    .setPackage(service.packageName)
                    .putExtra("inBytes", TrafficUtil.getTotalInTraffic())
                    .putExtra("outBytes", TrafficUtil.getTotalOutTraffic())
                    .putExtra("diffInBytes", down)
                    .putExtra("diffOutBytes", up)
                    .putExtra("netDisplayStr", "\u2191 ${formatSpeed(up)} \u2193 ${formatSpeed(down)}")
                // A failed send is ignored, so one bad tick does not end the loop.
                runCatching { service.sendBroadcast(intent) }
            }
        }
    }

    private fun formatSpeed(bytesPerSecond: Long): String {
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = bytesPerSecond.toDouble()
        var unit = 0
        // The value is divided by 1024 until it is below 1024 or reaches GB; e.g. 1536 gives "1.5
        // KB/s". Locale.US keeps the decimal point a dot.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(java.util.Locale.US, "%.1f %s/s", value, units[unit])
    }

    /** Websites measured through the running core, each reported as message 61. */
    private fun measureWebsites(service: Service, websites: List<Website>) {
        // Each website runs in its own coroutine, so results arrive in completion order, not list
        // order.
        websites.forEach { website ->
            scope.launch {
                // A website without a URL is skipped with no result message.
                val url = website.url ?: return@launch
                val time = try {
                    coreController.measureDelay(url)
                } catch (e: Exception) {
                    -1L
                }
                val content = Bundle().apply {
                    putString("nodeId", website.id)
                    putLong("time", time)
                    // Any non-negative time counts as success; a negative time, including the -1
                    // from an exception, marks failure.
                    putString("result", if (time >= 0) "success" else "failure")
                    putString("currentServerId", website.serverId)
                    putString("ownType", website.ownType)
                }
                MessageUtil.sendMsg2UI(service, AppConfig.MSG_MEASURE_WEBSITE_RESULT, content)
            }
        }
    }

    private class ReceiveMessageHandler : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // Broadcasts are ignored once the service reference is gone.
            val serviceControl = serviceControl?.get() ?: return
            when (intent?.getIntExtra("key", 0)) {
                AppConfig.MSG_REGISTER_CLIENT -> {
                    val state = if (coreController.isRunning) AppConfig.MSG_STATE_RUNNING else AppConfig.MSG_STATE_NOT_RUNNING
                    MessageUtil.sendMsg2UI(serviceControl.getService(), state, "")
                }
                AppConfig.MSG_STATE_START -> startCoreLoop()
                // Stop only asks the service to stop; the core is not stopped directly here.
                AppConfig.MSG_STATE_STOP -> serviceControl.stopService()
                AppConfig.MSG_STATE_RESTART -> {
                    val service = serviceControl.getService()
                    serviceControl.stopService()
                    scope.launch {
                        // The service is captured before stopping, and the restart waits 500 ms
                        // before startV2Ray starts it again.
                        delay(500L)
                        startV2Ray(service)
                    }
                }
                AppConfig.MSG_MEASURE_WEBSITES -> {
                    // The extra is narrowed to Website items, so a missing or mistyped extra
                    // yields an empty list and no tests.
                    @Suppress("DEPRECATION")
                    val websites = (intent.getSerializableExtra("content") as? Array<*>)
                        ?.filterIsInstance<Website>().orEmpty()
                    measureWebsites(serviceControl.getService(), websites)
                }
            }
        }
    }

    /**
     * Returns 0 to the core on success, and also when serviceControl is gone, or -1 when the
     * service call throws.
     */
    private class CoreCallback : CoreCallbackHandler {
        override fun startup(): Long {
            return try {
                serviceControl?.get()?.startService()
                0
            } catch (e: Exception) {
                Log.e(AppConfig.ANG_PACKAGE, "startup failed", e)
                -1
            }
        }

        override fun shutdown(): Long {
            return try {
                serviceControl?.get()?.stopService()
                0
            } catch (e: Exception) {
                Log.e(AppConfig.ANG_PACKAGE, "shutdown failed", e)
                -1
            }
        }

        override fun onEmitStatus(code: Long, message: String?): Long {
            // Status codes are only logged, never acted on.
            Log.d(AppConfig.ANG_PACKAGE, "core status $code: $message")
            return 0
        }
    }
}
