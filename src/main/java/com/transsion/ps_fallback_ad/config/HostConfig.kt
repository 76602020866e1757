/*
 * Holds the host and path read from host_config.json. EMPTY, built lazily with blank strings, is
 * what ConfigHolder returns when nothing was loaded.
 */
package com.transsion.ps_fallback_ad.config

import androidx.annotation.Keep

@Keep
data class HostConfig constructor(
    val host: String,
    val path: String
) {

    override fun toString(): String {
        return "HostConfig(host='$host', path='$path')"
    }

    companion object {

        private fun createEmpty(): HostConfig {
            return HostConfig(
                "", ""
            )
        }

        val EMPTY: HostConfig by lazy {
            createEmpty()
        }
    }
}
