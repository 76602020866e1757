package com.cloud.cloud_ab.network.model.req

import androidx.annotation.Keep

/**
 * @param gaid GAID
 * @param projectId 项目 ID
 * @param userInfo 用户信息
 * @param layerId 层 ID
*/
@Keep
data class QueryABInfoReqModel(
    val gaid: String?,
    val projectId: String?,
    val layerId: String? = null,
    val userInfo: UserInfoModel
)
