/*
 * Fluent builder that collects the SDK settings and hands itself to CloudABConfig, which reads
 * them back through the ICloudABConfigBuilder members. Each setter overwrites the last value, so
 * the last call wins.
 */
package com.cloud.cloud_ab.config

class CloudABConfigBuilder : ICloudABConfigBuilder {
    private var isTestEnvironmentValue: Boolean = false
    private var enableLog: Boolean = false
    private var gaidValue: String? = null
    private var languageValue: String? = null
    private var versionValue: String? = null
    private var countryValue: String? = null

    /**
     * Returns this so that calls can be chained, e.g.
     * CloudABConfigBuilder().setIsTestEnvironment(true).setGaid(id).build().
     */
    fun setIsTestEnvironment(isTestEnvironment: Boolean): CloudABConfigBuilder {
        this.isTestEnvironmentValue = isTestEnvironment
        return this
    }

    fun setEnableLog(enableLog: Boolean): CloudABConfigBuilder {
        this.enableLog = enableLog
        return this
    }

    fun setGaid(gaid: String?): CloudABConfigBuilder {
        this.gaidValue = gaid
        return this
    }

    fun setLanguage(language: String?): CloudABConfigBuilder {
        this.languageValue = language
        return this
    }

    fun setVersion(version: String?): CloudABConfigBuilder {
        this.versionValue = version
        return this
    }

    fun setCountry(country: String?): CloudABConfigBuilder {
        this.countryValue = country
        return this
    }

    /**
     * Each call builds a new CloudABConfig from the current values, so one builder can produce
     * several configs.
     */
    fun build(): CloudABConfig {
        return CloudABConfig(this)
    }

    override fun getIsTestEnvironment(): Boolean {
        return isTestEnvironmentValue
    }

    override val enableLogging: Boolean
        get() = enableLog

    /**
     * Unset or null values come back as "", so a CloudABConfig made by this builder never holds
     * null strings.
     */
    override val gaid: String
        get() = gaidValue ?: ""

    override val language: String
        get() = languageValue ?: ""

    override val version: String
        get() = versionValue ?: ""

    override val country: String
        get() = countryValue ?: ""
}
