/*
 * Declares a Retrofit endpoint that posts a query body and suspends until the wrapped list of AB
 * results arrives.
 */
package com.cloud.cloud_ab.network.service

import com.cloud.cloud_ab.network.BaseResult
import com.cloud.cloud_ab.network.model.req.QueryABInfoReqModel
import com.cloud.cloud_ab.network.model.resp.QueryABInfoRespModel
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ServiceApi {
    @POST
    suspend fun queryABInfo(
        @Url url: String,
        @Body queryABInfoReqModel: QueryABInfoReqModel
    ): BaseResult<List<QueryABInfoRespModel>>
}
