/*
 * Forwards payment SDK log calls to the app log at the matching level, and also reports INFO,
 * WARNING and ERROR messages as an analytics event with the stored last payment session id, tag
 * and message.
 */
package app.startup

import analytics.Analytics
import app.common.HomeConfigStore
import com.cylerex.common.ToolLog
import com.tn.tranpay.logger.LogLevel
import com.tn.tranpay.logger.LoggerPlugin

/**
 * @Description 支付日志插件
 */
class PayLogger : LoggerPlugin {
    override fun log(level: LogLevel, tag: String, message: String) {
        when (level) {
            // Every line is logged under the fixed tag PayLogger, so the SDK's own tag is kept
            // inside the message text.
            LogLevel.DEBUG -> ToolLog.debug("PayLogger", "Debug: $tag - $message")
            LogLevel.INFO -> ToolLog.info("PayLogger", "Info: $tag - $message")
            LogLevel.WARNING -> ToolLog.warn("PayLogger", "Warning: $tag - $message")
            LogLevel.ERROR -> ToolLog.error("PayLogger", "Error: $tag - $message")
        }

        // Non-debug levels are also reported as an analytics event
        when (level) {
            LogLevel.INFO, LogLevel.WARNING, LogLevel.ERROR -> {
                val tracker = Analytics.AnalyticsTracker.getInstance()
                val sessionId = HomeConfigStore.prefs.getString("key_last_pay_session_id", "")
                tracker.addParam(sessionId ?: "", "self_session")
                tracker.addParam(tag, "tag")
                tracker.addParam(message, "message")
                // Params must be added before send, since they belong to the shared tracker
                // instance.
                tracker.send("paynicorn_sdk_pay_log")
            }

            else -> {}
        }
    }
}
