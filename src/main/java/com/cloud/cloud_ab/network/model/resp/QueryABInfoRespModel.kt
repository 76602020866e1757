package com.cloud.cloud_ab.network.model.resp

import androidx.annotation.Keep

/**
 * @param layerId 层 ID
 * @param expId 实验 ID
 * @param id ID
 * @param info AB 信息
*/
@Keep
data class QueryABInfoRespModel(
        val layerId: String?,
        val expId: String?,
        val id: String?,
        val info: InfoModel?
)
