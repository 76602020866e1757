/*
 * Holds one DNS dial-test entry whose fields all arrive as nullable strings, and turns it into a
 * DnsConfig for Diagnosis.startDns. startDiagnosis is the only public entry point. It logs the
 * entry, checks the enable flag, then resolves each field through a getSpecific helper that
 * substitutes a default when the value is null or blank. Each run gets a fresh random UUID as its
 * task id.
 */
package com.tools.transsion.belririo.model.bean

import android.content.Context
import androidx.annotation.Keep
import com.alibaba.netspeed.network.Diagnosis
import com.alibaba.netspeed.network.DnsConfig
import com.cylerex.common.ToolLog
import com.tools.transsion.base.BaseApplication
import java.util.UUID

/**
 * 用于配置诊断功能中的DNS解析。
 *
 * @property enable 是否开启，"true"（不区分大小写）表示开启，其余表示不开启，默认为不开启。
 * @property nameServer 指定DNS解析服务器，可忽略，为空时不指定。
 * @property domain 域名，可忽略，默认为www.google.com
 * @property type 解析记录类型，可忽略，默认为A
 * @property timeout 超时时间，单位为毫秒（ms），可忽略，默认为1000ms
 */
@Keep
data class AliDnsPingConfigItem(
    val enable: String?,
    val nameServer: String?,
    val domain: String?,
    val type: String?,
    val timeout: String?
) {

    /**
     * A missing or blank value gives 1000 ms. Anything else is parsed with toInt, so a value like
     * "1.5" or "abc" throws NumberFormatException out of startDiagnosis.
     */
    private fun getSpecificTimeout(): Int {
        return if (!timeout.isNullOrBlank()) {
            timeout.toInt()
        } else 1000
    }

    private fun getSpecificDomain(): String {
        return if (!domain.isNullOrBlank()) domain else "www.google.com"
    }

    /**
     * Returns null rather than a default, so DnsConfig gets no explicit server when the field is
     * blank.
     */
    private fun getSpecificNameServer(): String? {
        return if (!nameServer.isNullOrBlank()) nameServer else null
    }

    private fun getSpecificType(): String {
        return if (!type.isNullOrBlank()) type else "A"
    }

    /**
     * Only "true" in any letter case enables the test; null, "yes" or "1" all count as off.
     */
    private fun isEnable(): Boolean {
        return enable.equals("true", ignoreCase = true)
    }

    fun startDiagnosis(context: Context) {
        ToolLog.debug("AliNetworkAutoTestUtils", "AliDnsPingConfigItem:$this")
        if (isEnable()) {
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云Dns拨测开关开启，准备进行拨测")
            val taskId = UUID.randomUUID().toString()
            val nameServer: String? = getSpecificNameServer()
            val domain= getSpecificDomain()
            val type = getSpecificType()
            val timeout = getSpecificTimeout()
            Diagnosis.startDns(
                DnsConfig(taskId, nameServer, domain, type, timeout, null, BaseApplication.getInstance())
            )
        }else{
            ToolLog.debug("AliNetworkAutoTestUtils", "阿里云Dns拨测开关关闭，不进行拨测")
        }
    }

    override fun toString(): String {
        return """
            enable: $enable
            domain: $domain
            type: $type
            timeout: $timeout
        """.trimIndent()
    }
}
