/*
 * Holds one user account read by Gson, along with mutable fields that are set after parsing.
 * isValid needs only a non-empty id, so EMPTY, built with every constructor value null, fails it.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class QueryUser(
    val email: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,

    @SerializedName("id")
    val id: String?,
    val uid: String?,
    val status: String?,
    var subEndDate: String?,
    val userName: String?,
    val limitFlow: String?,
    val usedFlow: String?,
    val inWhiteList: String?
) {
    /** Activation code the account was activated with; null or empty when none. */
    var activateCode: String? = null

    /** Discount shown on the trial offer, as sent, e.g. "23%". */
    var discountRate: String? = null

    fun isValid(): Boolean {
        return !id.isNullOrEmpty()
    }

    /**
     * The trim() applies only to the "" fallback, so id itself is not trimmed, and a null id gives
     * "UID:".
     */
    val formatUid: String
        get() = "UID:${id ?: "".trim()}"

    /**
     * Calling toString on a null userName yields the text "null", not an empty string.
     */
    val formatUserName: String
        get() = userName.toString().trim()

    companion object {
        @JvmField
        val EMPTY =
            QueryUser(null, null, null, null, null, null, null, null, null, null, null, null)
    }

    /**
     * This sits outside the constructor, so copy, equals and hashCode ignore it, just as they
     * ignore activateCode and discountRate.
     */
    private var _isHeavyUsage = false
    var isHeavyUser: Boolean
        get() = _isHeavyUsage
        set(value) {
            _isHeavyUsage = value
        }
}
