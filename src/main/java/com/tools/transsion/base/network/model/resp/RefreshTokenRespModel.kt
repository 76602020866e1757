/*
 * Holds a refreshed token and its expiry as nullable, reassignable strings.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class RefreshTokenRespModel(
    var token: String?,
    var expire: String?
)
