/*
 * Pairs two nullable route lists, direct and proxy. Only routeDirect is a var, so it alone can be
 * reassigned after construction.
 */
package com.tools.transsion.belririo.model.bean

import androidx.annotation.Keep

@Keep
data class NetworkDiagnosisConfig(
    /**
     * 直连 Server
     */
    var routeDirect: List<RouteConfigItem>?,
    /**
     * 国际直连(代理 Server)
     */
    val routeProxy: List<RouteConfigItem>?,
) {
    override fun toString(): String {
        return "NetworkDiagnosisConfig(routeDirect=$routeDirect, routeProxy=$routeProxy)"
    }
}
