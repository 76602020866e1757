/*
 * Models a premium user's plan read from snake_case JSON keys, and derives a validity check and
 * display text from it.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.tools.transsion.base.BaseApplication
import app.resources3.StringResources

@Keep
data class PremiumUser(
    val id: String?,
    @SerializedName("type_name")
    val typeName: String?,
    val type: String?,
    @SerializedName("package_name")
    val packageName: String?,
    @SerializedName("expire_time")
    val expireTime: String?,
    //支付方式，1.单次订阅；2.自动续订
    @SerializedName("payment_method")
    val paymentMethod: String?,
) {

    /**
     * Requires id, type and expireTime to be non-empty; the other fields are not checked.
     */
    fun isValid(): Boolean {
        return !id.isNullOrEmpty() &&
                !type.isNullOrEmpty() &&
                !expireTime.isNullOrEmpty()
    }

    fun canCancelRenewal(): Boolean {
        // Only "2" counts; "1", null or any other value gives false.
        return PAYMENT_METHOD_RENEWAL == paymentMethod
    }

    fun getPlanName(): String {
        val typeName = typeName ?: ""
        val packageName = packageName ?: ""
        // Nulls become empty strings, so a null typeName gives a leading space.
        return "$typeName $packageName"
    }

    fun getExpiredTime(): String {
        val expireTime = this.expireTime ?: ""
        val context = BaseApplication.getContext()
        // Throws if the application context is null; expireTime is inserted as is.
        return context!!.getString(StringResources.expiration_date, expireTime)
    }

    companion object {
        private const val PAYMENT_METHOD_SINGLE = "1"//单次订阅
        private const val PAYMENT_METHOD_RENEWAL = "2"//自动续订
    }
}
