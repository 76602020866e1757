/*
 * Host and path parsed from host_config.json by ConfigHolder, with EMPTY as its fallback.
 */
package com.cloud.cloud_ab.config

import androidx.annotation.Keep

@Keep
data class HostConfig(
    val host: String,
    val path: String
) {
    override fun toString(): String {
        return "HostConfig(host='" + host + "', path='" + path + "')"
    }

    companion object {
        val EMPTY: HostConfig by lazy { HostConfig("", "") }
    }
}
