package com.transsion.ps_fallback_ad.util

/**
 * An LRU map of at most [maxSize] entries that can be used from several threads: the least
 * recently read or written entry is dropped when a put goes over the size.
 */
class ThreadSafeLruCache<K, V>(private val maxSize: Int) {
    private val map = object : LinkedHashMap<K, V>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<K, V>?): Boolean = size > maxSize
    }

    @Synchronized
    fun get(key: K): V? = map[key]

    @Synchronized
    fun put(key: K, value: V): V? = map.put(key, value)
}
