/*
 * Copies a builder's settings once at construction, so later changes to the builder don't reach
 * this object.
 */
package com.transsion.ps_fallback_ad.config

class PsAdConfig constructor(
    builder: IPsAdConfigBuilder
) {

    /**
     * Gives Java callers getIsTestEnvironment() instead of the default isTestEnvironment() getter.
     */
    @get:JvmName("getIsTestEnvironment")
    val isTestEnvironment: Boolean = builder.getIsTestEnvironment()

    val enableLog: Boolean = builder.enableLogging

    val gaid: String? = builder.gaid

    override fun toString(): String {
        return "PsAdConfig{isTestEnvironment=$isTestEnvironment, enableLog=$enableLog, gaid='$gaid'}"
    }
}
