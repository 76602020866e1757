// Stand-in for the TranPay payment SDK's com.tn.tranpay.BillingResponseCode (no registry serves the SDK);
// called members only.
package com.tn.tranpay

object BillingResponseCode {
    const val OK = 0
    const val USER_CANCELED = 1
    const val SERVICE_UNAVAILABLE = 2
    const val ERROR = 3
    const val PROCESSING = 4

    @JvmStatic
    fun isOk(code: Int): Boolean = code == OK
}
