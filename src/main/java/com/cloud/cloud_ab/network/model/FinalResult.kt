package com.cloud.cloud_ab.network.model

import androidx.annotation.Keep

/**
 * @param data 返回数据
 * @param code 结果码
 * @param msg 返回的 msg
*/
@Keep
data class FinalResult<T>(
        val data: T?,
        val code: String?,
        val msg: String?,
        val succeed: Boolean
)
