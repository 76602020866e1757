package com.cloud.cloud_ab.network.model

import androidx.annotation.Keep

/**
 * final 广告s结果
 * <T> 封装数据类泛型
 */
@Keep
data class FinalPsAdResult<out T>(
    val data: T,
    val code: String?,
    val msg: String?,
    val succeed: Boolean,
)
