/*
 * Holds the login response: tokens, a registration flag, expiry and credentials, each matched by
 * property name.
 */
package com.tools.transsion.base.network.model.resp

import androidx.annotation.Keep

@Keep
data class LoginAesRespModel(
    val token : String?,
    val refreshToken : String?,
    val isRegister : Int?,
    val expire : String?,
    val username : String?,
    val password : String?
)
