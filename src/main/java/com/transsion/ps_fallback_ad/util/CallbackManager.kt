package com.transsion.ps_fallback_ad.util

import com.transsion.ps_fallback_ad.PSFallbackAdManager
import java.util.UUID
import java.util.WeakHashMap

internal object CallbackManager {

    /**
     * WeakHashMap holds keys weakly, so an entry can disappear once nothing else references the
     * returned key string.
     */
    private val callbackMap: WeakHashMap<String, ((PSFallbackAdManager.CallbackType) -> Unit)?> =
        WeakHashMap<String, ((PSFallbackAdManager.CallbackType) -> Unit)?>()

    /**
     * save callback
     *
     * @param callback callback function
     * @return callback key
     */
    fun saveCallback(callback: ((PSFallbackAdManager.CallbackType) -> Unit)): String {
        // A new random key per call, so saving the same callback twice gives two keys.
        val callbackKey = createUUID()
        callbackMap[callbackKey] = callback
        return callbackKey
    }

    /**
     * query callback
     *
     * @param key callback key
     * @return callback function
     */
    fun queryCallback(key: String): ((PSFallbackAdManager.CallbackType) -> Unit)? {
        // Null when the key was never saved or its entry has been dropped.
        return callbackMap[key]
    }

    /**
     * create uuid
     *
     * @return uuid
     */
    private fun createUUID(): String {
        return UUID.randomUUID().toString()
    }

}
