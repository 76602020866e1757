// Stand-in for the TranPay payment SDK's com.tn.tranpay.Purchase (no registry serves the SDK): a paid order.
package com.tn.tranpay

data class Purchase(val orderId: String, val orderToken: String, val purchaseTime: Long)
