/*
 * Carries old and new plan type names and day values, mapped by Gson from snake_case keys in an
 * upgrade-plan response.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UpgradePlanRespModel(
    @SerializedName("old_type_name") val oldTypeName: String?,
    @SerializedName("new_type_name") val newTypeName: String?,
    @SerializedName("old_day") val oldDay: String?,
    @SerializedName("new_day") val newDay: String?
)
