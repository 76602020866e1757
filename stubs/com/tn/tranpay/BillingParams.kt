// Stand-in for the TranPay payment SDK's com.tn.tranpay.BillingParams (no registry serves the SDK); called
// members only: the order a payment flow is launched for.
package com.tn.tranpay

data class BillingParams(
    val orderToken: String,
    val price: String,
    val orderId: String,
    val description: String,
    val currency: String? = null,
    val returnUrl: String? = null,
    val urlType: String? = null,
    val requestId: String? = null,
    val isDebug: Boolean = false,
    val isPay2: Boolean = false
)
