/*
 * Builds a singleton Retrofit over the shared OkHttp client with Gson conversion, then creates the
 * ad service API from it. The base URL is read from ConfigHolder's host config once, when the
 * Retrofit singleton is first built. A host change after that does not reach the existing
 * instance.
 */
package com.transsion.ps_fallback_ad.hiltmodule

import app.inject.ValueProvider

import com.transsion.ps_fallback_ad.config.ConfigHolder
import com.transsion.ps_fallback_ad.network.OkhttpClient
import com.transsion.ps_fallback_ad.network.serviceapi.PsFallbackAdServiceApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    @PsAdRetrofitGsonConvert
    @Singleton
    @Provides
    fun provideBaseRetrofitBuilder(): Retrofit {
        // get() runs here at build time, so the host must already be configured before anything
        // first injects the service API.
        return Retrofit.Builder()
            .baseUrl(provideLazyUrl().get())
            .client(OkhttpClient.okhttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The service proxy is a singleton bound to the qualified Retrofit, so every consumer shares
     * it.
     */
    @Singleton
    @Provides
    fun provideAuthServiceApi(@PsAdRetrofitGsonConvert retrofit: Retrofit): PsFallbackAdServiceApi {
        return retrofit.create(PsFallbackAdServiceApi::class.java)
    }

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PsAdRetrofitGsonConvert

    // Falls back to a placeholder host when no host is configured.
    private fun getLazyUrlFromLibrary(): String {
        val host = ConfigHolder.hostConfig.host
        // A host of "" or only spaces counts as blank and takes the placeholder branch.
        return if (host.isBlank()) {
            "https://unconfig-host.com"
        } else {
            host
        }
    }

    /**
     * The lambda defers the host lookup until the provider is asked for its value.
     */
    fun provideLazyUrl(): ValueProvider<String> = ValueProvider { getLazyUrlFromLibrary() }
}
