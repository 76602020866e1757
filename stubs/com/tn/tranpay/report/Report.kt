// Stand-in for the TranPay payment SDK's com.tn.tranpay.report.Report (no registry serves the SDK); called
// members only: b reports one SDK event with its parameters, here through the SDK's logger.
package com.tn.tranpay.report

import com.tn.tranpay.logger.LogLevel
import com.tn.tranpay.logger.TranLogger

object Report {
    @JvmStatic
    fun b(event: String, params: Map<String, String>) {
        TranLogger.log(LogLevel.INFO, "Report", "$event $params")
    }
}
