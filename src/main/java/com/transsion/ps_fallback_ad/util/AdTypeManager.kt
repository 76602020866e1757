package com.transsion.ps_fallback_ad.util

import com.transsion.ps_fallback_ad.config.AdTypeConfig

internal object AdTypeManager {

    private val adTypeMap = mutableMapOf<String, AdTypeConfig>()

    /**
     * register single ad type
     *
     * @param config ad type
     */
    fun registerAdType(config: AdTypeConfig) {
        // Keyed by config.type, so registering a second config with the same type replaces the
        // first one.
        adTypeMap[config.type] = config
    }

    /**
     * batch register ad types
     *
     * @param configs ad types
     */
    fun registerAdTypes(configs: List<AdTypeConfig>) {
        configs.forEach { registerAdType(it) }
    }

    /**
     * get ad type by key
     *
     * @param type ad type key
     * @return ad type
     */
    fun getAdType(type: String): AdTypeConfig? {
        return adTypeMap[type]
    }

    /**
     * get all ad types
     *
     * @return all ad types
     */
    val allAdTypes: List<AdTypeConfig> get() {
        // Returns a copy, so later registrations do not change a list already handed out.
        return adTypeMap.values.toList()
    }

    /**
     * clear all ad types
     *
     */
    fun clear() {
        adTypeMap.clear()
    }

    /**
     * check if ad type is brand ad
     *
     * @param type ad type key
     * @return is brand ad
     */
    fun isBrandAd(type: String): Boolean {
        // An unregistered type yields false rather than an error.
        return adTypeMap[type]?.isBrandAd == true
    }

}
