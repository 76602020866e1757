/*
 * Requires a non-null uid, while isRegister defaults to null when the caller omits it.
 */
package com.tools.transsion.base.network.model.req

import androidx.annotation.Keep

@Keep

data class GoogleLoginReqModel(val uid: String,
                               val isRegister: Int? = null)
