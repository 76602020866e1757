// Stand-in for the TranPay payment SDK's com.tn.tranpay.logger.LoggerPlugin (no registry serves the SDK): the
// app's sink for the SDK's log lines.
package com.tn.tranpay.logger

interface LoggerPlugin {
    fun log(level: LogLevel, tag: String, message: String)
}
