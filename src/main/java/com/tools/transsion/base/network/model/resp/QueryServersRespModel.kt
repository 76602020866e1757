/*
 * Carries the is_buy flag as a string and a server list, and either one may be null.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryServersRespModel(
    @SerializedName("is_buy")
    val isBuy: String?,
    val list: List<Server>?
)
