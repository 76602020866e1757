/*
 * On a disk-cache eviction, blanks the path of matching in-memory ads, then asks the database
 * manager, through TaskExecutor, to update that path.
 */
package com.cloud.hisavana.sdk

import com.cloud.hisavana.net.disklrucache.listener.LruCleanCallBack
import com.cloud.hisavana.sdk.data.bean.inapp.DefaultAdDTO
import com.cloud.sdk.commonutil.util.TaskExecutor

class MaterialPathCleaner: LruCleanCallBack {
    override fun onLruClean(filePath: String?) {
        // A null path throws here, before any ad is changed.
        filePath!!
        // Forget the local file of every cached ad whose material was evicted from the disk cache
        DefaultDbManager.adCache.values.flatMap {
            // Each cache value is a collection of ads, and flattening joins them all into one
            // list.
            it
        }.filter { it: DefaultAdDTO ->
            it.filePath.endsWith("$filePath.0")
        }.forEach {
            it.filePath = ""
        }
        try {
            TaskExecutor.execute {
                val mgr = DefaultDbManager.getDBManagerInstance()
                // Skips the database update when no manager instance exists.
                mgr ?: return@execute
                mgr.updateFilePath(filePath, null)
            }
        } catch (e: Throwable) {
            AdLogger.instance().w("DefaultDBManager", "update material  error: error msg is ${e.message}")
        }
    }
}
