// Stand-in for the TranPay payment SDK's com.tn.tranpay.BillingResult (no registry serves the SDK); called
// members only: the outcome code of a payment flow (see BillingResponseCode).
package com.tn.tranpay

data class BillingResult(val responseCode: Int, val debugMessage: String = "")
