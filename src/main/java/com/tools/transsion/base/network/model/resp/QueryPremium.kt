/*
 * Holds one premium subscription record that Gson reads from snake_case JSON keys. isValid decides
 * whether the record is usable, and EMPTY is a placeholder that never passes that check.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryPremium(
    val id: String?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("expire_time")
    val expireTime: String?,
    @SerializedName("payment_method")
    val paymentMethod: Int,
    val time: Long,
    @SerializedName("type_name")
    val typeName: String?,
    val type: Int
) {

    fun isValid(): Boolean {
        // All four tests must pass, so a record with a type of 1 and a paymentMethod of 0 is
        // rejected.
        return !id.isNullOrEmpty() && !typeName.isNullOrEmpty() && type > 0 && paymentMethod > 0
    }

    companion object {
        val EMPTY = QueryPremium(null, null, null, -1, -1, null, -1)
    }

}
