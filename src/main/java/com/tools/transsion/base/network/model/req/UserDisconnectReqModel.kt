/*
 * Pairs a nullable serverId with a nullable subExpired, both kept as plain strings.
 */
package com.tools.transsion.base.network.model.req

import androidx.annotation.Keep

@Keep
data class UserDisconnectReqModel(
    val serverId: String?,
    val subExpired: String?
)
