/*
 * Carries an order number and its status string, both possibly null.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class PremiumOrderStatusAesRespModel(
    val orderNo: String?,
    val status: String?,
)
