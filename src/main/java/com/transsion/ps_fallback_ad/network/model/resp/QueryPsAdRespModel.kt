package com.transsion.ps_fallback_ad.network.model.resp

import androidx.annotation.Keep

/**
 * 查询Ps广告列表
 */
@Keep
data class QueryPsAdRespModel(
    val list:List<QueryPsAdListEntity>?
)
