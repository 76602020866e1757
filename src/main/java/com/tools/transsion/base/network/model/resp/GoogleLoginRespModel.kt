/*
 * Wraps a single nullable token string in a data class marked @Keep.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class GoogleLoginRespModel(
    val token: String?
)
