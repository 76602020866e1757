package com.cloud.cloud_ab.network.model.resp

import androidx.annotation.Keep

/**
 * @param key 键
 * @param value 值
*/
@Keep
data class InfoModel(
    val key: String?,
    val value: String?
)
