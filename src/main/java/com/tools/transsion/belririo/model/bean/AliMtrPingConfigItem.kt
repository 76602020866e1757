/*
 * Holds one MTR dial-test entry whose numeric settings arrive as nullable strings and, when
 * enabled, starts an MTR run through Diagnosis.startMtr. startDiagnosis logs the entry and tests
 * the flag. It then resolves domain, hop limit, path count, send count and timeout through
 * getSpecific helpers. These fall back to defaults of 30, 1, 10 and 1000 when a value is null or
 * blank. The resolved values go into MtrConfig in that order, with a fresh random UUID task id.
 */
package com.tools.transsion.belririo.model.bean

import android.content.Context
import androidx.annotation.Keep
import com.alibaba.netspeed.network.Diagnosis
import com.alibaba.netspeed.network.MtrConfig
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import java.util.UUID

/**
 * MTR
 * 用于配置诊断功能中的MTR拨测。
 *
 * @property enable 是否开启，"true"（不区分大小写）表示开启，其余表示不开启，默认为不开启。
 * @property domain 域名或IP，可忽略，默认为www.google.com
 * @property maxTtl 最大跳数，可忽略，默认值是30。
 * @property maxPaths 最大路径数，可忽略，默认值是1。
 * @property maxTimes 发送包的次数，可忽略，默认值是10。
 * @property timeout 超时时间，单位为毫秒（ms），可忽略，默认为1000ms。
 */
@Keep
data class AliMtrPingConfigItem(
    val enable: String?,
    val domain: String?,
    val maxTtl: String?,
    val maxPaths: String?,
    val maxTimes: String?,
    val timeout: String?
) {

    private fun getSpecificDomain(): String {
        return if (!domain.isNullOrBlank()) domain else "www.google.com"
    }

    /**
     * Each numeric helper parses with toInt, so " 5 " or "5.0" throws NumberFormatException and
     * aborts startDiagnosis before Diagnosis is called. "0" or negative values pass through
     * unchanged.
     */
    private fun getSpecificMaxPaths(): Int {
        return if (!maxPaths.isNullOrBlank()) {
            maxPaths.toInt()
        } else 1
    }

    private fun getSpecificMaxTimes(): Int {
        return if (!maxTimes.isNullOrBlank()) {
            maxTimes.toInt()
        } else 10
    }

    private fun getSpecificMaxTtl(): Int {
        return if (!maxTtl.isNullOrBlank()) {
            maxTtl.toInt()
        } else 30
    }

    private fun getSpecificTimeout(): Int {
        return if (!timeout.isNullOrBlank()) {
            timeout.toInt()
        } else 1000
    }

    private fun isEnable(): Boolean {
        return enable.equals("true", ignoreCase = true)
    }

    fun startDiagnosis(context: Context) {
        ToolLog.debug("AliNetworkAutoTestUtils", "AliMtrPingConfigItem:$this")
        if (isEnable()) {
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云MTR拨测开关开启，准备进行拨测")
            val taskId = UUID.randomUUID().toString()
            val domain= getSpecificDomain()
            val maxTtl= getSpecificMaxTtl()
            val maxPaths= getSpecificMaxPaths()
            val maxTimes = getSpecificMaxTimes()
            val timeout = getSpecificTimeout()
            // The argument order is domain, maxTtl, maxPaths, maxTimes, timeout. Swapping two of
            // the Int values would still compile, so keep this order matched to the MtrConfig
            // constructor.
            Diagnosis.startMtr(
                MtrConfig(taskId, domain, maxTtl, maxPaths, maxTimes, timeout, null, BaseApplication.getInstance())
            )
        }else{
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云MTR拨测开关关闭，不进行拨测")
        }
    }

    override fun toString(): String {
        return """
            enable: $enable
            domain: $domain
            maxTtl: $maxTtl
            maxPaths: $maxPaths
            maxTimes: $maxTimes
            timeout: $timeout
        """.trimIndent()
    }
}
