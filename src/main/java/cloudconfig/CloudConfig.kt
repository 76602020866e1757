/*
 * Sends one batched cloud config query at most once per interval, using settings kept in shared
 * mutable fields that a caller must fill in first: baseUrl, appContext and config.
 * requestCloudConfig checks the stored time of the last successful request, fills in missing
 * languages and posts the query list as JSON to the queryBatch endpoint. QueryResponseCallback
 * handles the reply off the main thread, caches it and updates the timestamp, and callbacks reach
 * the main looper through mainHandler.
 */
package cloudconfig

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.cylerex.cloudcontrol.QueryParams
import com.cylerex.cloudcontrol.entities.InitConfig
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import preferences.SharedPreferenceUtil

@SuppressLint("StaticFieldLeak")
object CloudConfig {
    var baseUrl: String? = null
    var appId: String? = null
    var appContext: Context? = null
    var config: InitConfig? = null
    /**
     * Minimum gap between requests, in milliseconds: 21600000 ms is six hours. CloudConfigCache
     * overwrites it from the base conf.
     */
    var requestIntervalMs = 21600000
    val httpClient: OkHttpClient = OkHttpClient().newBuilder().build()
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    val gson: Gson = Gson()

    fun requestCloudConfig() {
        // Without config, or with a null or empty query list, the method returns with no request
        // and no callback.
        val initConfig = config ?: return
        val queryParamsList = initConfig.autoQueryParamsList
        if (!queryParamsList.isNullOrEmpty()) {
            val queryParams = queryParamsList.toTypedArray<QueryParams>()
            val paramsCopy = queryParams.copyOf()
            val callback = config?.autoQueryCallback
            val lastRequestTime = SharedPreferenceUtil.getValue(
                appContext,
                "com.transsion.ad_preferences",
                "last_request_cloud_config_time",
                0L
            ) as Long
            val currentTime = System.currentTimeMillis()
            // The default of 0L makes a first run see a huge difference, so it always requests.
            // For example, with the last request at T, now at T plus one hour and an interval of
            // six hours, timeDiff is 3600000, which skips. A negative difference, when the clock
            // has moved back, also requests.
            val timeDiff = currentTime - lastRequestTime
            // Skip the request while the last one is still within the interval
            if (0L <= timeDiff && timeDiff < requestIntervalMs) {
                return
            } else {
                val count = paramsCopy.size
                var index = 0
                while (true) {
                    if (index < count) {
                        val queryParamItem = paramsCopy[index]
                        if (queryParamItem.language.isNullOrEmpty()) {
                            queryParamItem.setLanguage(appContext!!.resources.configuration.locale.language)
                        }
                        // A null id aborts the whole batch before any request is sent, although
                        // the earlier items were already updated.
                        if (queryParamItem.id == null) {
                            mainHandler.post(FeedbackManager(callback, 0))
                            return
                        }
                        queryParamItem.tryAttachBaseConditions()
                        ++index
                        continue
                    } else {
                        val requestBody = gson.toJson(paramsCopy)
                        val request = Request.Builder()
                            .url("$baseUrl/cloudControl/queryBatch")
                            .post(requestBody.toRequestBody("application/json".toMediaType()))
                            .build()
                        // The call runs asynchronously. The callback gets paramsCopy so that
                        // results can be matched by id and cached.
                        httpClient.newCall(request).enqueue(QueryResponseCallback(callback, paramsCopy))
                        return
                    }
                }
            }
        }
    }
}
