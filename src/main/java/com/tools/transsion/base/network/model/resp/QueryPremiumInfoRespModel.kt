/*
 * Carries three nullable PremiumInfo tiers and a nullable PremiumUser from one response.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class QueryPremiumInfoRespModel(
    val standard: PremiumInfo?,
    val premium: PremiumInfo?,
    val ultimate: PremiumInfo?,
    val user: PremiumUser?
)
