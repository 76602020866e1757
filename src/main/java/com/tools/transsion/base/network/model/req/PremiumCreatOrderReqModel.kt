/*
 * Holds six required non-null strings, including an amount with its currency and a separate
 * usdAmount, all kept as text rather than numbers, plus an optional description that defaults to
 * null.
 */
package com.tools.transsion.base.network.model.req

import androidx.annotation.Keep

@Keep
data class PremiumCreatOrderReqModel(val goodsId: String,
                                     val amount: String,
                                     val currency: String,
                                     val channel: String,
                                     val usdAmount: String,
                                     val countryCode: String,
                                     val description: String? = null,)
