/*
 * Reads every stored click record from the Room database and turns each into an ordered map, while
 * collecting each record's id and attrData. Invoking the object returns the maps plus those ids
 * and attrData values, each joined into a string.
 */
package com.cloud.hisavana.sdk

import android.database.SQLException
import com.cloud.hisavana.sdk.database.HSRoomDatabase

object ClickAttrQuery: (()-> Triple<ArrayList<LinkedHashMap<String, Any?>>,
        String, String>) {

    override fun invoke(): Triple<ArrayList<LinkedHashMap<String, Any?>>,
            String, String> {
        val clickList = ArrayList<LinkedHashMap<String, Any?>>()
        val deleteList = ArrayList<Int>()
        val deleteUrlList = ArrayList<String?>()
        try {
            val clickData = HSRoomDatabase.getInstance().clickDao().queryAll()
            if (clickData.isNotEmpty()) {
                for (it in clickData) {
                    // Null rows are skipped, so they appear in none of the three results.
                    if (it == null) continue
                    val clickItem = LinkedHashMap<String, Any?>()
                    // Ids and attrData are added in the same order as the maps in clickList.
                    deleteList.add(it.id)
                    deleteUrlList.add(it.attrData)
                    clickItem["action_type"] = it.action_type
                    clickItem["p"] = it.cp
                    clickItem["type"] = it.type
                    clickItem["adId"] = it.adId // adId
                    clickItem["time"] = it.currentTime // time
                    clickList.add(clickItem)
                }
            }
        } catch (e: SQLException) {
            AdLogger.getInstance().e("AttrDataManager", "queryClick SQLException fail: ${e.message}")
        } catch (e: Exception) {
            AdLogger.getInstance().e("AttrDataManager", "queryClick Exception fail: ${e.message}")
        }
        // Triple order is maps, joined ids, then joined attrData, where a null attrData becomes
        // the text "null".
        return Triple(clickList, deleteList.joinToString { ",$it" }, deleteUrlList.joinToString())
    }
}
