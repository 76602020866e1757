/*
 * Gson fills isCreate and orderSn from the JSON keys is_create and order_sn. isCreate is a
 * nullable string, not a Boolean.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreateGooglePayOrderRespModel(
    @SerializedName("is_create")
    val isCreate: String?,
    @SerializedName("order_sn")
    val orderSn: String?
)
