/*
 * Immutable settings snapshot that copies each value from an ICloudABConfigBuilder once, at
 * construction, so later builder changes do not reach it; ConfigHolder keeps the active instance.
 */
package com.cloud.cloud_ab.config

class CloudABConfig(builder: ICloudABConfigBuilder) {
    /**
     * Fixes the Java getter name to getIsTestEnvironment, matching the builder interface, instead
     * of the default isTestEnvironment.
     */
    @get:JvmName("getIsTestEnvironment")
    val isTestEnvironment: Boolean = builder.getIsTestEnvironment()
    val enableLog: Boolean = builder.enableLogging
    val gaid: String? = builder.gaid
    val language: String? = builder.language
    val version: String? = builder.version
    val country: String? = builder.country
    override fun toString(): String {
        return "CloudABConfig{" +
                "isTestEnvironment=" + isTestEnvironment +
                ", enableLog=" + enableLog +
                ", gaid='" + gaid + '\'' +
                ", language='" + language + '\'' +
                ", version='" + version + '\'' +
                ", country='" + country + '\'' +
                '}'
    }
}
