// Stand-in for the TranPay payment SDK's com.tn.tranpay.logger.TranLogger (no registry serves the SDK); called
// members only: passes the SDK's log lines at or above level to the registered plugin, else to logcat.
package com.tn.tranpay.logger

import android.util.Log

object TranLogger {
    @JvmStatic
    @Volatile
    var plugin: LoggerPlugin? = null

    @JvmStatic
    @Volatile
    var level: LogLevel = LogLevel.INFO

    @JvmStatic
    fun debug(message: String, tag: String) = log(LogLevel.DEBUG, tag, message)

    @JvmStatic
    fun log(level: LogLevel, tag: String, message: String) {
        if (level < this.level) return
        val sink = plugin
        if (sink != null) {
            sink.log(level, tag, message)
        } else {
            when (level) {
                LogLevel.DEBUG -> Log.d(tag, message)
                LogLevel.INFO -> Log.i(tag, message)
                LogLevel.WARNING -> Log.w(tag, message)
                LogLevel.ERROR -> Log.e(tag, message)
            }
        }
    }
}
