/*
 * Response envelope of message, code and payload. All three fields default to null, and @Keep
 * protects the class from code shrinking.
 */
package com.transsion.ps_fallback_ad.network

import androidx.annotation.Keep

@Keep
data class BaseResult<out T>(
    val msg: String? = null,
    val code: String? = null,
    val data: T? = null
)
