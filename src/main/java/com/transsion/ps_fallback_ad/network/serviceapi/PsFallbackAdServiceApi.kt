/*
 * Retrofit endpoint that posts a Ps ad query to a caller-given URL and returns the ad list wrapped
 * in BaseResult.
 */
package com.transsion.ps_fallback_ad.network.serviceapi

import com.transsion.ps_fallback_ad.network.BaseResult
import com.transsion.ps_fallback_ad.network.model.req.QueryPsAdReqModel
import com.transsion.ps_fallback_ad.network.model.resp.QueryPsAdRespModel

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PsFallbackAdServiceApi {

    /**
     * POST has no path here, so the url argument supplies the full address; being suspend, it must
     * be called from a coroutine.
     */
    @POST
    suspend fun queryPsAd(
        @Url url: String,
        @Body model: QueryPsAdReqModel
    ): BaseResult<QueryPsAdRespModel>


}
