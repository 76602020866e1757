/*
 * Response data for a premium order; only sku can be reassigned after parsing.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class PremiumOrderRespModel(
    val orderId: String?,
    val webUrl: String?,
    val extOrderId: String?,
    var sku: String?
)
