// Stand-in for the TranPay payment SDK's com.tn.tranpay.TranPayClient (no registry serves the SDK); called
// members only. It is no payment service: every payment flow ends unpaid (USER_CANCELED, no purchase) on the
// main thread, unless a test's own call has set TestPayConfig.succeed.
package com.tn.tranpay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.tn.tranpay.logger.TranLogger

object TranPayClient {
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun launchBillingFlow(
        activity: Activity,
        billingParams: BillingParams,
        paymentResultCallback: PurchasesUpdatedListener
    ) {
        TranLogger.debug("launchBillingFlow order=${billingParams.orderId}", "TranPayClient")
        mainHandler.post {
            if (TestPayConfig.succeed) {
                paymentResultCallback.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.OK),
                    Purchase(billingParams.orderId, billingParams.orderToken, System.currentTimeMillis())
                )
            } else {
                paymentResultCallback.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "payment not completed"),
                    null
                )
            }
        }
    }
}
