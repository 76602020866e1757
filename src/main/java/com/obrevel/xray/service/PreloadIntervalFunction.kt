package com.obrevel.xray.service

import com.tools.transsion.ad_business.model.AdPreloadIntervalConfig
import com.tools.transsion.ad_business.util.AdPreloader
import com.tools.transsion.ad_business.util.SharePreferenceUtil

/**
 * Lazy initializer of AdPreloader's splash preload intervals (kind 1): the cloud ad config's splash
 * values (intervals in minutes, try duration in seconds) in milliseconds, with the same defaults as
 * the other ad slots (360 min, 2 min, 60 s) for missing, unparsable or negative values.
 */
class PreloadIntervalFunction(private val target: Any, private val kind: Int) : () -> AdPreloadIntervalConfig {
    override fun invoke(): AdPreloadIntervalConfig {
        require(kind == 1) { "unknown kind $kind" }
        val context = (target as AdPreloader).context
        fun read(key: String, default: Int): Long? = try {
            SharePreferenceUtil.get(context, "ad_config_sp_name", key, default)?.toString()?.toIntOrNull()?.toLong()
        } catch (e: Exception) {
            null
        }
        var preloadInterval = (read("1_splash_pre_load_interval", 360)?.times(60) ?: 21600L) * 1000L
        var minPreloadInterval = (read("1_splash_min_pre_load_interval", 2)?.times(60) ?: 120L) * 1000L
        var requestTryDuration = (read("ad_request_try_duration", 60) ?: 60L) * 1000L
        if (preloadInterval < 0L) preloadInterval = 21600 * 1000L
        if (minPreloadInterval < 0L) minPreloadInterval = 120 * 1000L
        if (requestTryDuration < 0L) requestTryDuration = 60 * 1000L
        return AdPreloadIntervalConfig(preloadInterval, minPreloadInterval, requestTryDuration)
    }
}
