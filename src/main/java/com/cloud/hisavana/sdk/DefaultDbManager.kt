/*
 * Keeps default ads in memory, grouped by codeSeatId, alongside a Room table that holds the same
 * records. loadFromDatabase fills the cache once, after a successful non-empty load. addAd changes
 * only memory, while deleteAd and deleteOldData change memory first and then the database. Cached
 * lists are CopyOnWriteArrayList instances inside a ConcurrentHashMap, and new lists are published
 * through putIfAbsent, so callers on different threads share one list per codeSeatId.
 */
package com.cloud.hisavana.sdk

import androidx.collection.c_2
import com.cloud.hisavana.sdk.data.bean.inapp.DefaultAdDTO
import com.cloud.hisavana.sdk.database.HSRoomDatabase
import com.cloud.sdk.commonutil.gsonutil.GsonUtil
import util.MapUtil
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object DefaultDbManager {
    val adCache = ConcurrentHashMap<String, CopyOnWriteArrayList<DefaultAdDTO>>()
    /**
     * Set only after a successful non-empty load and stays false otherwise, so the next load
     * queries again.
     */
    val loaded = AtomicBoolean(false)

    /**
     * 删除比广告版本号低的数据
     */
    fun deleteOldData(version: Int) {

        for (entry in adCache.entries) {
            val list = entry.value
            // Keeps entries whose adRequestVersion is at least version: with version 3, entries at
            // 2 are dropped and entries at 3 or 4 stay.
            list.retainAll(AdVersionFilter(version))
        }

        // delete in db
        try {
            // Runs after the cache is pruned, and an exception here is only logged.
            HSRoomDatabase.getInstance().defaultAdDao().deleteOldByVersion(version)

        } catch (e: Exception) {
            AdLogger.getInstance().w("DefaultDBManager", "delete old data by ad version failed ")
        }
    }

    /**
     * 插入广告数据到内存中
     */
    fun addAd(dto: DefaultAdDTO) {
        val codeSeatId = dto.codeSeatId
        val cached = adCache[codeSeatId]
        val list = cached ?: run {
            val newList = CopyOnWriteArrayList<DefaultAdDTO>()
            // If another thread stored a list first, that list is used and newList is discarded.
            val previous = adCache.putIfAbsent(codeSeatId, newList)
            previous ?: newList
        }

        val matched = ArrayList<DefaultAdDTO>()
        list.forEach { item ->
            if (item.codeSeatId == dto.codeSeatId && item.adCreativeId == dto.adCreativeId) {
                matched.add(item)
            }
        }

        if (matched.isNotEmpty()) {
            val matchedSet = matched.toSet()
            // All copies of the same creative are removed before the new one is added, so the list
            // holds a single entry for that creative after the call.
            list.removeAll(matchedSet)

            val first = matched.first()
            // Display counters carry over from the replaced entry: an old entry shown 2 times
            // leaves the new dto with displayedTimes 2.
            dto.displayedDate = first.displayedDate
            dto.displayedTimes = first.displayedTimes
            list.add(dto)

        } else {
            list.add(dto)
        }
    }

    /**
     * 删除内存中的广告数据
     */
    fun deleteAd(creativeId: String, codeSeatId: String) {
        // An unknown codeSeatId skips the memory step but still deletes from the database.
        val listSDKDefaultAdDTO = adCache[codeSeatId]
        listSDKDefaultAdDTO?.removeAll(CreativeIdFilter(creativeId))
        // delete in db
        try {
            HSRoomDatabase.getInstance().defaultAdDao().deleteAd(creativeId, codeSeatId)
        } catch (e: Exception) {
            AdLogger.getInstance()
                .w("DefaultDBManager", "delete ad by filtered error: id is $creativeId, error msg is " + e.message)
        }
    }


    fun saveReturnFilter(values: ConcurrentHashMap<*, *>?, filter: c_2) {
        if (null != values) {
            try {
                // A null map does nothing, and any Throwable from serializing or storing is
                // swallowed.
                MapUtil.put(values, "s_default_return_filter", GsonUtil.toJson(filter))
            } catch (ignore: Throwable) {
            }
        }
    }

    /**
     * 获取数据库中存的广告数据
     */
    @Synchronized
    fun loadFromDatabase() {
        // Synchronized, so concurrent calls run one at a time. After a successful load, later
        // calls return here without querying.
        if (loaded.get()) return
        var data: ArrayList<DefaultAdRecord>? = null
        try {
            val queryDefaultDTOTask = HSRoomDatabase.getInstance().defaultAdDao()
            data = queryDefaultDTOTask.queryAll()
        } catch (e: Exception) {
            AdLogger.getInstance().w("DefaultDBManager", "query default data failed :" + e.message)
            return
        }

        // Runs only after a successful query, so a failure keeps the cache.
        adCache.clear()
        if (data != null && data.isNotEmpty()) {
            data.forEach { item ->
                val dto = DefaultAdDTO().apply {
                    this.adCreativeId = item.adCreativeId
                    this.codeSeatId = item.codeSeatId
                    adType = item.adType
                    firstPrice = item.firstPrice
                    adRequestVersion = item.adRequestVersion
                    displayedTimes = item.displayedTimes
                    displayedDate = item.displayedDate
                    startDate = item.startDate
                    endDate = item.endDate
                    showMaxOfDay = item.showMaxOfDay
                    filePath = item.filePath
                    countryWhite = item.countryWhite
                    countryBlack = item.countryBlack
                    brandWhite = item.brandWhite
                    brandBlack = item.brandBlack
                    adBeanJson = item.adBeanJson
                }

                val codeSeatId = dto.codeSeatId
                val cached = adCache[codeSeatId]
                val list = cached ?: run {
                    val newList = CopyOnWriteArrayList<DefaultAdDTO>()
                    val previous = adCache.putIfAbsent(codeSeatId, newList)
                    previous ?: newList
                }
                list.add(dto)
            }
            loaded.set(true)
        } else {
            // An empty result leaves the cache cleared and loaded false.
            loaded.set(false)
        }
    }

    private class CreativeIdFilter(private val creativeId: String) : Function1<DefaultAdDTO, Boolean> {
        override fun invoke(item: DefaultAdDTO): Boolean {
            // Matches the entries to remove by creative id.
            return item.adCreativeId == creativeId
        }
    }

    private class AdVersionFilter(private val version: Int) : Function1<DefaultAdDTO, Boolean> {
        override fun invoke(element: DefaultAdDTO): Boolean {
            // Returns true for entries to keep, so entries below version are removed.
            return element.adRequestVersion >= version
        }
    }
}
