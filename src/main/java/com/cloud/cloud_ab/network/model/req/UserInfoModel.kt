package com.cloud.cloud_ab.network.model.req

import androidx.annotation.Keep

/**
 * @param language 语言
 * @param country 国家
 * @param version 版本
*/
@Keep
data class UserInfoModel(
    val language: String?,
    val country: String?,
    val version: String?
)
