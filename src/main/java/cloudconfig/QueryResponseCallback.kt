/*
 * Handles the OkHttp reply to a batch query on OkHttp's thread and posts the outcome to the main
 * thread through CloudConfig.mainHandler.
 */
package cloudconfig

import com.cylerex.cloudcontrol.QueryParams
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import preferences.SharedPreferenceUtil

class QueryResponseCallback(
    val callback: AutoQueryCallback?,
    val queryParams: Array<QueryParams>
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        CloudConfig.mainHandler.post(MultiRunnable(0, callback, e))
    }

    override fun onResponse(call: Call, response: Response) {
        // A 2xx response with a body is parsed, cached, timestamped and reported. Anything else
        // closes the response and posts ErrorResponseRunnable.
        if (response.isSuccessful && response.body != null) {
            try {
                val body = response.body
                val responseStr = body?.string() ?: ""
                val jsonObj = JSONObject(responseStr)
                val result = QueryResult(jsonObj, true)
                CloudConfigCache.cacheQueryResults(queryParams.toList(), result)
                // The timestamp is saved only after caching succeeds, so a parse or cache failure
                // keeps the old time and the next call tries again.
                SharedPreferenceUtil.putValue(
                    CloudConfig.appContext,
                    "com.transsion.ad_preferences",
                    "last_request_cloud_config_time",
                    System.currentTimeMillis()
                )
                CloudConfig.mainHandler.post(QueryResultRunnable(0, callback, result))
            } catch (e: Exception) {
                e.printStackTrace()
                CloudConfig.mainHandler.post(DispatchRunnable(0, callback, e))
            }
        } else {
            response.close()
            CloudConfig.mainHandler.post(ErrorResponseRunnable(callback, 0))
        }
    }
}
