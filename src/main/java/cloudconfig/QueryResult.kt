/*
 * Wraps a query JSON object in one of two shapes, told apart by fromNetwork. Network results carry
 * a data array of items with id and ret, which parseObjectResult and parseListResult search.
 * Cached results carry one entry's ret directly under data, the only shape parseConfList reads.
 * Each parse method returns null for the other shape.
 */
package cloudconfig

import com.google.gson.reflect.TypeToken
import com.cylerex.cloudcontrol.entities.BaseConf
import org.json.JSONArray
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class QueryResult(val json: JSONObject, val fromNetwork: Boolean) {

    fun parseObjectResult(clazz: Class<*>, id: String): Any? {
        if (!fromNetwork) {
            return null
        } else {
            val resultJson = json.optJSONArray("data") ?: return null
            var index = 0
            val length = resultJson.length()
            while (index < length) {
                val jsonItem = resultJson.optJSONObject(index)
                // An item whose id matches but whose ret is not a JSONObject is skipped, so the
                // first matching object wins. For example, data [{id:a, ret:[]}, {id:a, ret:{}}]
                // with id a parses the second item.
                if (id == jsonItem?.optString("id")) {
                    val ret = jsonItem.opt("ret")
                    if (ret is JSONObject) {
                        return CloudConfig.gson.fromJson(ret.toString(), clazz)
                    }
                }
                ++index
            }
            return null
        }
    }

    fun parseListResult(clazz: Class<*>, id: String): List<*>? {
        if (!fromNetwork) {
            return null
        } else {
            val jsonResults = json.optJSONArray("data") ?: return null
            var index = 0
            val length = jsonResults.length()
            while (index < length) {
                val jsonItem = jsonResults.optJSONObject(index)
                if (id == jsonItem?.optString("id")) {
                    val ret = jsonItem.opt("ret")
                    if (ret is JSONArray) {
                        // Gson needs the parameterized List type to build elements of clazz
                        // instead of generic maps.
                        val listType = TypeToken.getParameterized(List::class.java, clazz).type
                        return CloudConfig.gson.fromJson<List<Any?>>(ret.toString(), listType)
                    }
                }
                ++index
            }
            return null
        }
    }

    fun parseConfList(): List<BaseConf>? {
        return if (fromNetwork) {
            null
        } else {
            // Any data value that is not a JSONArray, including a missing one, gives null.
            val jsonArray = json.opt("data")
            if (jsonArray is JSONArray) {
                val reference = TypeToken.getParameterized(
                    List::class.java,
                    BaseConf::class.java
                ).type
                CloudConfig.gson.fromJson<List<BaseConf>>(
                    jsonArray.toString(),
                    reference
                )
            } else {
                null
            }
        }
    }

    override fun toString(): String {
        return json.toString()
    }
}
