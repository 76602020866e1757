/*
 * Holds ping probe settings as raw strings. When the switch reads exactly "true", it resolves them
 * into a PingConfig and passes it to Diagnosis.startPing. Private getters apply defaults for null
 * or blank fields each time they are read, so startDiagnosis is where the raw values become
 * numbers.
 */
package com.tools.transsion.belririo.model.bean

import android.content.Context
import androidx.annotation.Keep
import com.alibaba.netspeed.network.Diagnosis
import com.alibaba.netspeed.network.PingConfig
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import java.util.UUID

@Keep
data class AliPingConfigItem(
    val enable: String?,
    val domain: String?,
    val maxTimes: String?,
    val timeout: String?
) {
    /**
     * Host
     */
    private val specificDomain: String
        get() {
            return if (!domain.isNullOrBlank()) domain else "www.google.com"
        }

    /**
     * 拨测次数
     */
    private val specificMaxTimes: Int
        get() {
            // A null or blank value gives 10 and "5" gives 5. A non-numeric string makes toInt
            // throw NumberFormatException instead of falling back.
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
            // The comparison is case-sensitive, so null, "TRUE" or "1" all read as disabled.
            return enable.equals("true")
        }

    fun startDiagnosis(context: Context) {
        ToolLog.debug("AliNetworkAutoTestUtils", "AliPingConfigItem:$this")
        if (isEnable) {
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云Ping拨测开关开启，准备进行拨测")
            // Each call gets a new random UUID as its request ID.
            val pingConfig = PingConfig(
                UUID.randomUUID().toString(), // Ping 请求的唯一标识
                specificDomain, // 需要 ping 的目标
                specificMaxTimes, // 单次 Ping 的最大请求次数
                specificTimeout, // 单次 Ping 的超时时间，单位毫秒
                null, // 自定义的 app 端信息
                BaseApplication.getInstance() // Application context
            )
            Diagnosis.startPing(pingConfig)
        } else {
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云Ping拨测开关关闭，不进行拨测")
        }
    }

    override fun toString(): String {
        // Shows the raw strings, not the resolved defaults, so a blank timeout logs as empty while
        // 1000 is sent.
        return """
            enable: $enable
            domain: $domain
            maxTimes: $maxTimes
            timeout: $timeout
        """.trimIndent()
    }
}
