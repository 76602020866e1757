/*
 * Generic response envelope holding a message, a business code and a typed payload.
 */
package com.cloud.cloud_ab.network

import androidx.annotation.Keep

@Keep
data class BaseResult<T>(

    /**
     * 提示消息
     */
    val msg: String? = null,

    /**
     * 业务编码
     */
    val code: String? = null,

    /**
     * 接口结果
     */
    val data: T? = null
)
