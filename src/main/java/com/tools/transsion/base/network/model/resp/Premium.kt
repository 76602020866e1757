/*
 * Represents one premium package option; PremiumInfo.getPlan copies its fields into a Plan.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Premium(
    val id: String?,
    @SerializedName("package_name")
    val packageName: String?,
    val price: String?,
    @SerializedName("avg_price")
    val avgPrice: String?,
    val discount: String?
)
