/*
 * Measures each server's latency as the time a TCP connect to its host and port takes, and streams
 * the servers back as their measurements finish. pingAllServers wraps the list in a cold flow and
 * hands every item to pingServer concurrently, so no server is contacted until the flow is
 * collected. pingServer writes the result into the server's pingLevel, reports it as a server_ping
 * event and returns the same instance.
 */
package com.tools.transsion.belririo.util

import analytics.Analytics
import com.cylerex.common.ToolLog
import com.tools.transsion.ad_business.base.BaseAdApplication
import com.tools.transsion.base.network.model.resp.Server
import ad.config.AdConfig
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapMerge
import prefs.SharedPrefsHelper

object BestServerPicker {
    private suspend fun pingServer(server: Server): Server {
        ToolLog.debug("bestServer", "ping start : ${server.host}")
        // The configured ping timeout is read and logged only
        AdConfig.getInstance()
        val pingMaxTimeout = SharedPrefsHelper.get(
            100,
            BaseAdApplication.context,
            "ad_config_sp_name",
            "ping_max_timeout",
            "null cannot be cast to non-null type kotlin.Int"
        ) as Int
        ToolLog.info("getPingMaxTimeout", pingMaxTimeout.toString())
        // Stays at this value only if something throws before the assignment below; e.g. a port
        // above 65535 makes InetSocketAddress throw, and pingLevel then gets the same value in the
        // catch.
        var ping = Int.MAX_VALUE - 1
        val start = System.currentTimeMillis()

        withContext(Dispatchers.IO) {
            try {
                val address = server.host
                val port = server.port?.toIntOrNull()
                // Remains Int.MAX_VALUE when the host is null or blank, the port is missing or not
                // numeric, or the connect fails, so unreachable servers get the largest value.
                var result = Int.MAX_VALUE
                if (address != null && address.isNotBlank() && port != null) {
                    val socket = Socket()
                    try {
                        val connectStart = System.currentTimeMillis()
                        // Waits at most 900 ms; e.g. a connect finishing after 35 ms gives
                        // pingLevel 35.
                        socket.connect(InetSocketAddress(address, port), 900)
                        val elapsed = System.currentTimeMillis() - connectStart
                        socket.close()
                        result = elapsed.toInt()
                    } catch (e: IOException) {
                    }
                }
                ping = result
                server.pingLevel = ping
            } catch (e: Exception) {
                server.pingLevel = Int.MAX_VALUE - 1
            }
        }
        val cost = System.currentTimeMillis() - start
        val event = Analytics.AnalyticsTracker.create()
        event.put(server.id, "id")
        event.put(ping, "time")
        event.track("server_ping")
        ToolLog.debug(
            "bestServer",
            "ping result : ${server.host} - cost:$cost ms - ping:${ping} ms"
        )
        return server
    }

    fun pingAllServers(servers: MutableList<Server>?): Flow<Server>? {
        // Null or empty input yields null rather than an empty flow, so callers must handle both.
        if (servers.isNullOrEmpty()) {
            return null
        }
        return flow {
            for (server in servers) {
                emit(server)
            }
        }
            .flatMapMerge {
                flow {
                    emit(pingServer(it))
                }
            }
    }
}
