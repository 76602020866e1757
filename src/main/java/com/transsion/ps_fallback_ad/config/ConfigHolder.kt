/*
 * Keeps the process-wide ad config and the host and media settings parsed from JSON assets. Each
 * sits in a volatile field whose getter falls back to a default while the field is null. setConfig
 * must run before the readers, because they choose the test or prod asset folder from config. A
 * failed read stores null, so the getter then returns the EMPTY default.
 */
package com.transsion.ps_fallback_ad.config

import com.transsion.ps_fallback_ad.PSFallbackAdManager
import com.transsion.ps_fallback_ad.util.FileUtil
import com.transsion.ps_fallback_ad.util.LogUtil

import java.io.File

object ConfigHolder {

    private var defaultConfig = PsAdConfigBuilder().build()
    private var defaultHostConfig = HostConfig.EMPTY
    private var defaultMediaConfig = MediaConfig.EMPTY

    private fun getAssetsChildPath(): String {
        return if (config.isTestEnvironment) "ps_ad_test" else "ps_ad_prod"
    }

    @Volatile
    private var _config: PsAdConfig? = null
    val config: PsAdConfig get() = _config ?: defaultConfig

    @Volatile
    private var _hostConfig: HostConfig? = null
    val hostConfig: HostConfig get() = _hostConfig ?: defaultHostConfig

    @Volatile
    private var _mediaConfig: MediaConfig? = null
    val mediaConfig: MediaConfig get() = _mediaConfig ?: defaultMediaConfig

    fun setConfig(config: PsAdConfig) {
        this._config = config
    }

    fun readHostConfig() {
        // Without a stored context the method returns early and leaves any earlier host config in
        // place.
        val context = PSFallbackAdManager.context ?: return
        val childPath = getAssetsChildPath()
        var hostConfig: HostConfig? = null
        try {
            hostConfig = context.assets.open("$childPath${File.separator}host_config.json")
                .bufferedReader().use { FileUtil.gson.fromJson(it.readText(), HostConfig::class.java) }
        } catch (e: Exception) {
            LogUtil.printLog(e.stackTraceToString())
        }

        // The value is assigned even when parsing failed, which resets an earlier value so the
        // getter falls back to EMPTY.
        _hostConfig = hostConfig
    }

    fun readMediaConfig() {
        val context = PSFallbackAdManager.context ?: return
        val childPath = getAssetsChildPath()
        var mediaConfig: MediaConfig? = null
        try {
            mediaConfig = context.assets.open("$childPath${File.separator}media_config.json")
                .bufferedReader().use { FileUtil.gson.fromJson(it.readText(), MediaConfig::class.java) }
        } catch (e: Exception) {
            LogUtil.printLog(e.stackTraceToString())
        }
        _mediaConfig = mediaConfig
    }
}
