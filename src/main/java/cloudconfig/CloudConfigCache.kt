/*
 * Keeps query results in a map keyed by QueryParams, mirrors that map to a JSON file in the app's
 * files directory, and exposes the base conf entries as typed settings. loadCache fills the map
 * lazily on first use. cacheQueryResults merges each network batch into it, refreshes baseConfs
 * and the request interval when the base conf id appears, then rewrites the whole file. Entries
 * are stored as non-network QueryResults whose data is one item's ret, the shape parseConfList
 * reads.
 */
package cloudconfig

import com.cylerex.cloudcontrol.QueryParams
import com.cylerex.cloudcontrol.entities.BaseConf
import helpers.StringBuilderHelper
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import preferences.SharedPreferenceUtil

object CloudConfigCache {
    /**
     * Null until loadCache runs. After that it stays non-null, even when no file exists.
     */
    var cacheMap: ConcurrentHashMap<QueryParams, QueryResult>? = null

    @Volatile
    var baseConfs: List<BaseConf>? = null

    @Throws(JSONException::class)
    fun cacheQueryResults(queryParamList: List<QueryParams>, queryResult: QueryResult) {
        if (cacheMap == null) {
            loadCache()
        }
        val dataArray = queryResult.json.optJSONArray("data") ?: return
        // With duplicate ids in the list, the last QueryParams wins.
        val paramsById = HashMap<String, QueryParams>()
        val iterator = queryParamList.iterator()
        while (iterator.hasNext()) {
            val params = iterator.next()
            paramsById[params.id!!] = params
        }
        var lastIndex = dataArray.length() - 1
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                val item = dataArray.getJSONObject(index)
                val params = paramsById[item.getString("id")]
                val jsonResult = JSONObject()
                jsonResult.put("data", item.opt("ret"))
                // Putting ret under data with fromNetwork false gives the same shape that
                // loadCache builds from the file, so parseConfList can read either one.
                val queryResult1 = QueryResult(jsonResult, false)
                cacheMap!![params!!] = queryResult1
                if (params.id == CloudConfig.config?.baseConfId) {
                    baseConfs = queryResult1.parseConfList()
                    // Interval is given in seconds; -1 restores the six-hour default
                    val interval = getIntConf("cloud_config_request_interval", 21600)
                    if (interval == -1) {
                        CloudConfig.requestIntervalMs = 21600000
                        SharedPreferenceUtil.putValue(
                            CloudConfig.appContext,
                            "com.transsion.ad_preferences",
                            "request_interval",
                            21600000
                        )
                    } else if (interval >= 0) {
                        // Seconds above Int.MAX_VALUE / 1000 (2147483) are clamped to
                        // Int.MAX_VALUE. For example, 3600 becomes 3600000 ms. Values below -1
                        // leave the interval unchanged.
                        val intervalMs =
                            if (interval > Int.MAX_VALUE / 1000) Int.MAX_VALUE else interval * 1000
                        CloudConfig.requestIntervalMs = intervalMs
                        SharedPreferenceUtil.putValue(
                            CloudConfig.appContext,
                            "com.transsion.ad_preferences",
                            "request_interval",
                            intervalMs
                        )
                    }
                }
                if (index == lastIndex) {
                    break
                }
                ++index
            }
        }
        val cacheFile = File(getCacheFile())
        val currentMap = cacheMap
        // An empty map deletes the file instead of writing an empty array. Otherwise the file is
        // fully rewritten, with every cached entry stored as params plus data.
        val isEmpty = currentMap == null || currentMap.isEmpty()
        if (isEmpty) {
            cacheFile.delete()
        } else {
            val cacheArray = JSONArray()
            val entries = currentMap!!.entries.iterator()
            while (entries.hasNext()) {
                val entry = entries.next()
                val entryJson = JSONObject()
                entryJson.put("params", entry.key.toJSONObj())
                entryJson.put("data", entry.value.json.opt("data"))
                cacheArray.put(entryJson)
            }
            val cacheContent = cacheArray.toString()
            cacheFile.writeText(cacheContent)
        }
    }

    fun getConfValue(key: String): String? {
        // When no base conf id is configured, every key has no value.
        return if (CloudConfig.config?.baseConfId.isNullOrEmpty()) {
            null
        } else {
            if (baseConfs != null) {
                baseConfs?.find { it.confKey == key }?.confValue
            } else {
                // The cache is loaded from disk only once. If it is already loaded but holds no
                // base conf entry, the result is null.
                if (cacheMap == null) {
                    loadCache()
                }
                baseConfs?.find { it.confKey == key }?.confValue
            }
        }
    }

    @JvmStatic
    fun getIntConf(key: String, defaultValue: Int): Int {
        val value = getConfValue(key)
        return if (value.isNullOrEmpty()) {
            // A non-numeric value throws NumberFormatException from toInt instead of returning the
            // default.
            defaultValue
        } else value.toInt()
    }

    @JvmStatic
    fun getBooleanConf(key: String, defaultValue: Boolean): Boolean {
        val value = getConfValue(key)
        return if (value.isNullOrEmpty()) {
            // toBoolean is true only for "true" in any letter case. For example, "yes" gives
            // false, not the default.
            defaultValue
        } else value.toBoolean()
    }

    fun getCacheFile(): String {
        // Requires appContext to be set.
        return StringBuilderHelper.concat(
            StringBuilder().append(CloudConfig.appContext!!.filesDir.absolutePath),
            File.separator,
            "cloud_control_cache.json"
        )
    }

    fun loadCache() {
        // The map is replaced first, so a missing or empty file still leaves an empty, non-null
        // map and stops later reloads. Malformed JSON throws JSONException after this reset.
        cacheMap = ConcurrentHashMap()
        val cacheFile = File(getCacheFile())
        if (!cacheFile.exists()) {
            return
        }
        val cacheContent = cacheFile.readText()
        if (cacheContent.isEmpty()) {
            return
        }
        val cacheArray = JSONArray(cacheContent)
        var lastIndex = cacheArray.length() - 1
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                val item = cacheArray.getJSONObject(index)
                val paramsJsonObj = item.getJSONObject("params")
                val params =
                    CloudConfig.gson.fromJson(paramsJsonObj.toString(), QueryParams::class.java)
                // The whole stored object, holding params and data, becomes the QueryResult, so
                // its data key matches what cacheQueryResults wrote.
                val cacheResult = QueryResult(item, false)
                cacheMap!![params] = cacheResult
                if (params.id == CloudConfig.config?.baseConfId) {
                    baseConfs = cacheResult.parseConfList()
                }
                if (index == lastIndex) {
                    break
                }
                ++index
            }
        }
    }
}
