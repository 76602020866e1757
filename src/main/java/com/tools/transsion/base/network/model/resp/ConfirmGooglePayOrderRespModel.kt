/*
 * Gson maps the snake_case JSON keys google_order_id and order_id onto these two nullable
 * camelCase string fields.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConfirmGooglePayOrderRespModel(
    @SerializedName("google_order_id")
    val googleOrderId: String?,
    @SerializedName("order_id")
    val orderId: String?
)
