/*
 * Generic result envelope of message, code and payload, each null when not supplied.
 */
package com.tools.transsion.base.network

import androidx.annotation.Keep

@Keep
data class BaseResult<T>(
    val msg: String? = null,
    val code: String? = null,
    val data: T? = null,
)
