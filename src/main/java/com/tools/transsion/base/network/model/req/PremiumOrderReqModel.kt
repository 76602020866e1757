/*
 * Wraps a single order id string, which the type requires to be non-null.
 */
package com.tools.transsion.base.network.model.req

import androidx.annotation.Keep

@Keep
data class PremiumOrderReqModel(val orderId :String)
