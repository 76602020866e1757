/*
 * Lazily creates the single ServiceApi on first access, using the configured host as base URL, the
 * shared OkHttp client and Gson conversion.
 */
package com.cloud.cloud_ab.network

import com.cloud.cloud_ab.config.ConfigHolder
import com.cloud.cloud_ab.network.service.ServiceApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    val retrofitServiceApi: ServiceApi by lazy {
        createServiceApi()
    }

    private fun createServiceApi(): ServiceApi {
        return Retrofit.Builder().apply {
            // The host is read once here, so later config changes are not picked up.
            baseUrl(ConfigHolder.hostConfig.host)
            client(OkhttpClient.okhttpClient)
            addConverterFactory(GsonConverterFactory.create())
        }.build().create(ServiceApi::class.java)
    }


}
