/*
 * Probes a list of hosts through an OkHttp client that carries the ServiceHolder interceptor, then
 * looks up the device's public IP, and reports each outcome to analytics. Each host request runs
 * in its own child coroutine of the receiving scope, so requests overlap, while the loop only
 * spaces out their start times. Every request report includes the current server id, the current
 * VPN status name and the elapsed time. The public IP lookup runs without waiting for those host
 * requests to finish.
 */
package app.servers

import analytics.Analytics.AnalyticsTracker
import app.common.ServerRepository
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.network.model.resp.IpModel
import com.tools.transsion.base.util.manager.VpnStatusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServiceHolder
import okhttp3.OkHttpClient
import okhttp3.Request
import tracking.PushTracker
import java.util.concurrent.TimeUnit

class ServerProbe(private val hostList: ArrayList<String>, private val scope: ServersViewModel) {

    // Two rounds: request every host (3 s apart), then report the public IP.
    suspend fun CoroutineScope.probe() {
        // This is a suspending delay, so cancelling the receiving scope here stops the probe
        // before any request is sent.
        delay(10_000)
        // One client serves both rounds and every host, so a request that times out reports a time
        // of roughly 10 s or more.
        val client = OkHttpClient.Builder().addInterceptor(ServiceHolder).connectTimeout(10_000, TimeUnit.MILLISECONDS).readTimeout(10_000, TimeUnit.MILLISECONDS).build()
        repeat(2) {
            // Read once per round, so every report in a round carries the id from the round's
            // start, or null if there is none.
            val currentServerId = ServerRepository.serverLiveData.value?.id
            // The index, not the host string, is reported as "self_host".
            hostList.forEachIndexed { i, host ->
                launch {
                    val startTime = System.currentTimeMillis()
                    // Set only by the catch block inside the IO lambda below.
                    var errorMessage: String? = null
                    val request = Request.Builder().url(host).build()
                    val resp = withContext(Dispatchers.IO) {
                        try {
                            // execute() blocks, hence Dispatchers.IO; any exception, including a
                            // timeout, turns into a null response.
                            client.newCall(request).execute()
                        } catch (e: Exception) {
                            errorMessage = e.message
                            null
                        }
                    }
                    // execute() returns once headers arrive, so the body's download time is not
                    // counted.
                    val costTime = System.currentTimeMillis() - startTime
                    val statusName = VpnStatusManager.currentStatus()?.name
                    if (resp == null) {
                        val tracker = AnalyticsTracker.get()
                        tracker.add(currentServerId, "id")
                        tracker.add(i, "self_host")
                        // -1 marks a failed call, apart from real HTTP codes.
                        tracker.add(-1, "code")
                        tracker.add(statusName, "status")
                        tracker.add(costTime, "time")
                        tracker.add(errorMessage ?: "result null", "message")
                        tracker.track("cloud_phone_http_request")
                        ToolLog.debug("autoTestNode", "host: $host response null")
                    } else {
                        withContext(Dispatchers.IO) {
                            // use() closes the response after reporting, even if a tracker call
                            // throws.
                            resp.use { response ->
                                val code = response.code
                                ToolLog.debug("autoTestNode", "host: $host, httpCode: $code, costTime: $costTime, serverId: ${currentServerId}, status: $statusName")
                                val tracker = AnalyticsTracker.get()
                                tracker.add(currentServerId, "id")
                                tracker.add(i, "self_host")
                                // Codes such as 404 or 500 are still reported as answered
                                // requests.
                                tracker.add(code, "code")
                                tracker.add(statusName, "status")
                                tracker.add(costTime, "time")
                                tracker.add(response.message, "message")
                                tracker.track("cloud_phone_http_request")
                            }
                        }
                    }
                }
                // With four hosts, a round waits about 12 s before the IP lookup.
                delay(3000)
            }
            val resp = withContext(Dispatchers.IO) {
                try {
                    client.newCall(Request.Builder().url("https://api.ipify.org/?format=json").build()).execute()
                } catch (e: Exception) {
                    null
                }
            }

            // A failed call and a parse error are reported with different messages.
            if (resp == null) PushTracker.reportError("id", currentServerId, "ip", "public ip response null", "cloud_phone_ip")
            else {
                // Catches errors from reading the body as well as from parsing the JSON.
                kotlin.runCatching {
                    withContext(Dispatchers.IO) {
                        resp.use {
                            val body = it.body?.string()
                            ToolLog.debug("autoTestNode", "ip: $body")
                            Gson().fromJson(body, IpModel::class.java)
                        }
                    }
                }.onSuccess { ipModel ->
                    val ip = ipModel?.ip ?: "unknown"
                    val tracker = AnalyticsTracker.get()
                    tracker.add(currentServerId, "id")
                    tracker.add(ip, "ip")
                    tracker.track("cloud_phone_ip")
                }.onFailure {
                    PushTracker.reportError("id", currentServerId, "ip", "public ip gson error", "cloud_phone_ip")
                }
            }
        }
    }
}
