/*
 * Collects the logging flag, gaid and test-environment flag through chained setters that each
 * return the same builder, then passes itself to PsAdConfig in build(). The overridden getters
 * read the current values, and an unset or null gaid reads as an empty string.
 */
package com.transsion.ps_fallback_ad.config

class PsAdConfigBuilder : IPsAdConfigBuilder {

    private var enableLog: Boolean = false

    private var gaidValue: String? = null

    private var testEnvironment: Boolean = false

    override val gaid: String
        get() = gaidValue.orEmpty()

    override fun getIsTestEnvironment(): Boolean {
        return testEnvironment
    }

    override val enableLogging: Boolean
        get() = enableLog

    fun setEnableLog(enableLog: Boolean): PsAdConfigBuilder {
        this.enableLog = enableLog
        return this
    }

    fun setGaid(gaid: String?): PsAdConfigBuilder {
        gaidValue = gaid
        return this
    }

    fun setIsTestEnvironment(isTestEnvironment: Boolean): PsAdConfigBuilder {
        testEnvironment = isTestEnvironment
        return this
    }

    fun build(): PsAdConfig {
        return PsAdConfig(this)
    }

}
