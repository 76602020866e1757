// Stand-in for the TranPay payment SDK's com.tn.tranpay.logger.LogLevel (no registry serves the SDK).
package com.tn.tranpay.logger

enum class LogLevel { DEBUG, INFO, WARNING, ERROR }
