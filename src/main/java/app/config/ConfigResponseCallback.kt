package app.config

import android.content.Context
import com.google.gson.Gson
import com.tools.transsion.ad_business.util.SharePreferenceUtil
import com.cylerex.configuration.bean.ConfigResultBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/**
 * Handles the answer of the cloud ad-config request: a successful body is parsed as a
 * [ConfigResultBean] and handed to [callback], and the load time is stored, so the next request
 * waits [intervalMinutes]. A failed request or an unreadable answer goes to [callback] as a
 * failure and leaves the load time unchanged. Either way the request no longer counts as running.
 */
class ConfigResponseCallback(
    private val callback: com.cylerex.configuration.ConfigResponseCallback,
    private val context: Context,
    private val intervalMinutes: Int,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        ConfigRequestState.isRequesting = false
        callback.onFailure(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.use { if (it.isSuccessful) it.body?.string() else null }
            if (body.isNullOrEmpty()) {
                callback.onFailure(IOException("cloud config request failed: HTTP ${response.code}"))
                return
            }
            val result = Gson().fromJson(body, ConfigResultBean::class.java)
            SharePreferenceUtil.setParam(
                context, "configuration_interval_time", "user_load_config_time", System.currentTimeMillis()
            )
            callback.onResponse(result)
        } catch (e: Exception) {
            callback.onFailure(e)
        } finally {
            ConfigRequestState.isRequesting = false
        }
    }
}
