/*
 * Carries a parsed user-info response, where Gson fills user from the JSON key "userInfo" rather
 * than "user".
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryUserInfoRespModel(
    @SerializedName("combo")
    val combo: QueryPremium?,
    @SerializedName("userInfo")
    val user: QueryUser?,
)
