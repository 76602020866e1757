/*
 * Holds shared string keys for report parameters: device and version fields, timestamp, country,
 * channel, and transaction id, amount, currency and pay order id.
 */
package com.tn.tranpay.report

object CommonConstant {
    const val DEVICE_ID = "device_id"
    const val SDK_VERSION = "sdk_version"
    const val APP_VERSION = "app_version"
    const val TIMESTAMP = "timestamp"
    const val COUNTRY = "country"
    const val M_ID = "m_id"
    const val CHANNEL = "channel"
    const val APP_ID = "app_id"
    const val TXN_ID = "txn_id"
    const val AMOUNT = "amount"
    const val CURRENCY = "currency"
    const val PAY_ORDER_ID = "pay_order_id"

}
