package remote

import cloudconfig.CloudConfigCache

object RemoteConfigReader {
    /** The cloud-control value stored under [key], or null when none is cached. */
    @JvmStatic
    fun getString(key: String): String? = CloudConfigCache.getConfValue(key)
}
