package network

import com.cylerex.common.ToolLog
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Forwards OkHttp log messages to [ToolLog], truncated to 25000 characters.
 */

class LogcatLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // Messages longer than 25000 characters are cut; shorter ones pass unchanged.
        ToolLog.debug("HttpLoggingInterceptor", message.take(25000))
    }
}
