/*
 * Every property is a var, so an instance can be changed in place. Only dataUsed is non-nullable,
 * so every constructor call must supply it.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class ConnectionReportModel(
    /**
     * 国家编码
     */
    var countryCode: String?,

    /**
     * 国家名称
     */
    var countryName: String?,

    /**
     * 城市名称
     */
    var cityName: String?,

    /**
     * 连接时长
     */
    var connectionTime: Long?,

    /**
     * 已用流量
     */
    var dataUsed: Long,

    /**
     * 线路ID
     */
    var serverID: String?

)
