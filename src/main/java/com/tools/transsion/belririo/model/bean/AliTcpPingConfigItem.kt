/*
 * Holds TCP ping settings as raw strings, including a target port. When the switch reads exactly
 * "true", it resolves them into a TcpPingConfig for Diagnosis.startTcpPing. Each private getter
 * substitutes a default for a null or blank field at read time, so nothing is parsed until
 * startDiagnosis runs.
 */
package com.tools.transsion.belririo.model.bean

import android.content.Context
import androidx.annotation.Keep
import com.alibaba.netspeed.network.Diagnosis
import com.alibaba.netspeed.network.TcpPingConfig
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import java.util.UUID

@Keep
data class AliTcpPingConfigItem(
    val enable: String?,
    val domain: String?,
    val port: String?,
    val maxTimes: String?,
    val timeout: String?
) {
    /**
     * Host
     */
    private val specificDomain: String
        get() {
            // A null, empty or whitespace-only domain falls back to the fixed host.
            return if (!domain.isNullOrBlank()) domain else "www.google.com"
        }

    /**
     * 特定端口, https 是 443
     */
    private val specificPort: Int
        get() {
            // Null or blank gives 443 and "8080" gives 8080. Non-numeric text makes toInt throw
            // NumberFormatException, as it does for maxTimes and timeout below.
            return if (!port.isNullOrBlank()) {
                port.toInt()
            } else {
                443
            }
        }

    /**
     * 拨测次数
     */
    private val specificMaxTimes: Int
        get() {
            return if (!maxTimes.isNullOrBlank()) {
                maxTimes.toInt()
            } else {
                10
            }
        }

    /**
     * Ping 超时时间, 单位 ms
     */
    private val specificTimeout: Int
        get() {
            return if (!timeout.isNullOrBlank()) {
                timeout.toInt()
            } else {
                1000
            }
        }

    /**
     * 开关
     */
    private val isEnable: Boolean
        get() {
            // Only the exact lowercase string "true" enables the probe, and a null value compares
            // as false without throwing.
            return enable.equals("true")
        }

    fun startDiagnosis(context: Context) {
        ToolLog.debug("AliNetworkAutoTestUtils", "AliTcpPingConfigItem:$this")
        if (isEnable) {
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云TcpPing拨测开关开启，准备进行拨测")
            // 进行实时拨测的参数设置
            val tcpPingConfig = TcpPingConfig(
                UUID.randomUUID().toString(), // TCP Ping 请求的唯一标识
                specificDomain, // 需要 Tcp ping 的目标
                specificPort, // 需要连接的目标端口
                specificMaxTimes, // 单次 Tcp Ping 的最大请求次数
                specificTimeout, // 单次 Tcp Ping 的超时时间，单位毫秒
                null, // 自定义的 app 端信息
                BaseApplication.getInstance() // Application context
            )
            // Reached only when enabled, and the config is built with a new random UUID on every
            // call.
            Diagnosis.startTcpPing(tcpPingConfig)
        } else {
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云TcpPing拨测开关关闭，不进行拨测")
        }
    }

    override fun toString(): String {
        // Logs the raw fields, so a blank port shows as empty even though 443 is used.
        return """
            enable: $enable
            domain: $domain
            port: $port
            maxTimes: $maxTimes
            timeout: $timeout
        """.trimIndent()
    }
}
