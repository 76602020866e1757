/*
 * Queries fallback ad data by passing the url and a QueryPsAdReqModel to PsFallbackAdServiceApi.
 * The call runs inside withSyncRequest, which turns it into a FinalPsAdResult whose payload may be
 * null.
 */
package com.transsion.ps_fallback_ad.model.source.remote

import com.cloud.cloud_ab.network.model.FinalPsAdResult
import com.transsion.ps_fallback_ad.network.flow.withSyncRequest
import com.transsion.ps_fallback_ad.network.model.req.QueryPsAdReqModel
import com.transsion.ps_fallback_ad.network.model.resp.QueryPsAdRespModel
import com.transsion.ps_fallback_ad.network.serviceapi.PsFallbackAdServiceApi

class PsAdRemoteDataSource(private val serviceApi: PsFallbackAdServiceApi) {
    suspend fun queryPsAd(
        url: String,
        model: QueryPsAdReqModel
    ): FinalPsAdResult<QueryPsAdRespModel?> {
        return withSyncRequest {
            serviceApi.queryPsAd(url, model)
        }
    }
}
