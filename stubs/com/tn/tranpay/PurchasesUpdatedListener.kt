// Stand-in for the TranPay payment SDK's com.tn.tranpay.PurchasesUpdatedListener (no registry serves the SDK):
// told how a payment flow ended; purchase is null unless the payment succeeded.
package com.tn.tranpay

interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(result: BillingResult, purchase: Purchase?)
}
