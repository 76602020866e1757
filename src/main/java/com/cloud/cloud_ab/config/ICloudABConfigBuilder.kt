/*
 * Read-only source that CloudABConfig copies its settings from.
 */
package com.cloud.cloud_ab.config

interface ICloudABConfigBuilder {
    fun getIsTestEnvironment(): Boolean
    val enableLogging: Boolean
    val gaid: String
    val language: String
    val version: String
    val country: String
}
