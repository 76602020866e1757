/*
 * Supplies the values that PsAdConfig copies at construction: the test-environment flag, the
 * logging switch and the gaid.
 */
package com.transsion.ps_fallback_ad.config

interface IPsAdConfigBuilder {
    fun getIsTestEnvironment(): Boolean
    val enableLogging: Boolean
    val gaid: String
}
