/*
 * Purchase listener that logs every billing result and sends one analytics event carrying the A/B
 * group, session, source, response code and SKU. It then maps the result to a PayCallbackResult
 * and passes it to the callback.
 */
package com.tools.transsion.belririo.util

import analytics.Analytics
import com.cylerex.common.ToolLog
import com.tn.tranpay.BillingResponseCode
import com.tn.tranpay.BillingResult
import com.tn.tranpay.Purchase
import com.tn.tranpay.PurchasesUpdatedListener
import com.tools.transsion.belririo.util.PremiumPayUtils.PayCallbackResult
import app.adconfig.AdPrefs

internal class PaymentResultListener(
  @JvmField val selfSession: String,
  @JvmField val source: String,
  @JvmField val sku: String?,
  @JvmField val callback: (PayCallbackResult) -> Unit
) : PurchasesUpdatedListener {

  override fun onPurchasesUpdated(result: BillingResult, purchase: Purchase?) {
    ToolLog.debug("tranPay", "onPurchasesUpdated: $result, $purchase")

    val event = Analytics.Event.obtain()
    event.put(AdPrefs.abTestGroup, "group_id")
    event.put(selfSession, "self_session")
    event.put(source, "source")
    event.put(result.responseCode, "result")
    event.put(sku, "sku")
    event.send("paynicorn_h5_pay_result")

    // An OK code with a purchase still reports PROCESSING rather than success; an OK code with a
    // null purchase is mapped by the when below.
    if (BillingResponseCode.isOk(result.responseCode) && purchase != null) {
      ToolLog.debug("tranPay", "tranPay ok but still processing")
      callback.invoke(PayCallbackResult.PROCESSING)
    } else {
      // Only codes 1 and 4 get distinct results, CANCEL and PROCESSING; every other code,
      // including unknown ones, yields ERROR.
      when (result.responseCode) {
        1 -> {
          ToolLog.debug("tranPay", "tranPay is cancel")
          callback.invoke(PayCallbackResult.CANCEL)
        }

        4 -> {
          ToolLog.debug("tranPay", "tranPay is processing")
          callback.invoke(PayCallbackResult.PROCESSING)
        }

        else -> {
          ToolLog.debug("tranPay", "tranPay is error: ${result.responseCode}")
          callback.invoke(PayCallbackResult.ERROR)
        }
      }
    }
  }
}
