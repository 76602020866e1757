/*
 * Wraps a payload of type T, which may be null, with a code, a message and a success flag.
 */
package com.tools.transsion.base.network.model

import androidx.annotation.Keep

@Keep
data class Result<T>(
    val data: T?,
    val code: String?,
    val msg: String?,
    val succeed: Boolean
)
