/*
 * Carries one history record from a response; SerializedName maps the snake_case JSON keys onto
 * camelCase properties.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the properties that the JSON mapping relies on.
 */
@Keep
data class History(
    val id: String?,
    val name: String?,
    @SerializedName("create_time")
    val createTime: String?,
    val price: String?,
    @SerializedName("order_status")
    val orderStatus: String?,
    @SerializedName("order_status_name")
    val orderStatusName: String?,
    @SerializedName("is_change")
    val isChange: String?,
)
