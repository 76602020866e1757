/*
 * Process-wide holder for the active CloudABConfig and for host and project settings parsed with
 * Gson from JSON asset files. Until setConfig runs, config is the all-default build, and until a
 * read succeeds, hostConfig and projectConfig return their EMPTY instances. Call setConfig before
 * the read methods, because the asset folder depends on config.isTestEnvironment.
 */
package com.cloud.cloud_ab.config

import com.cloud.cloud_ab.CloudABManager
import com.cloud.cloud_ab.util.FileUtil
import com.cloud.cloud_ab.util.LogUtil
import java.io.File

object ConfigHolder {
    /**
     * Built with all defaults, so isTestEnvironment is false and the asset folder is cloud_ab_prod
     * until setConfig is called.
     */
    private val defaultConfig = CloudABConfigBuilder().build()
    private val defaultHostConfig = HostConfig.EMPTY
    private val defaultProjectConfig = ProjectConfig.EMPTY


    /**
     * With isTestEnvironment true, readHostConfig opens cloud_ab_test/host_config.json.
     */
    private fun getAssetsChildPath(): String {
        return if (config.isTestEnvironment) "cloud_ab_test" else "cloud_ab_prod"
    }

    private var _hostConfig: HostConfig? = null
    val hostConfig: HostConfig
        get() = _hostConfig ?: defaultHostConfig
    private var _projectConfig: ProjectConfig? = null
    val projectConfig: ProjectConfig
        get() = _projectConfig ?: defaultProjectConfig

    private var _config: CloudABConfig? = null
    val config: CloudABConfig
        get() = _config ?: defaultConfig

    fun setConfig(config: CloudABConfig) {
        this._config = config
    }

    fun readHostConfig() {
        // With no context the read is skipped and the earlier value is kept.
        val context = CloudABManager.context ?: return
        val filePath = getAssetsChildPath() + File.separator + "host_config.json"
        // Any failure, such as a missing asset or bad JSON, stores null, so the getter falls back
        // to EMPTY.
        _hostConfig = try {
            context.assets.open(filePath).bufferedReader(Charsets.UTF_8).use { reader ->
                FileUtil.gson.fromJson(reader.readText(), HostConfig::class.java)
            }
        } catch (e: Exception) {
            LogUtil.printLog(e.stackTraceToString())
            null
        }
    }

    fun readProjectConfig() {
        val context = CloudABManager.context ?: return
        val filePath = getAssetsChildPath() + File.separator + "project_config.json"
        _projectConfig = try {
            context.assets.open(filePath).bufferedReader(Charsets.UTF_8).use { reader ->
                FileUtil.gson.fromJson(reader.readText(), ProjectConfig::class.java)
            }
        } catch (e: Exception) {
            LogUtil.printLog(e.stackTraceToString())
            null
        }
    }
}
