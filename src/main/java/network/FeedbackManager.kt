package network

import com.cylerex.common.ToolLog
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor of the server probe's client ([ServiceHolder]): passes each request on unchanged and logs
 * its url, HTTP code and duration.
 */
class FeedbackManager : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        ToolLog.debug("autoTestNode", "url: ${request.url}, code: ${response.code}, time: ${System.currentTimeMillis() - start}")
        return response
    }
}
