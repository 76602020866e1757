/*
 * Binds the local and remote ad data sources into Hilt. The local source wraps the Room database
 * together with a coroutine dispatcher, and the remote source wraps the Retrofit service
 * interface. Each binding has its own qualifier so the repository provider can request the two
 * separately. Neither is scoped, so a fresh source is built for each injection.
 */
package com.transsion.ps_fallback_ad.hiltmodule

import com.transsion.ps_fallback_ad.database.PsAdDatabase
import com.transsion.ps_fallback_ad.model.source.local.PsAdLocalDataSource
import com.transsion.ps_fallback_ad.model.source.remote.PsAdRemoteDataSource
import com.transsion.ps_fallback_ad.network.serviceapi.PsFallbackAdServiceApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object PsAdRepoModule {

    @LocalPsAdDataSource
    @Provides
    fun providePsAdLocalDataSource(
        database: PsAdDatabase,
        ioDispatcher: CoroutineDispatcher
    ): PsAdLocalDataSource {
        return PsAdLocalDataSource(database, ioDispatcher)
    }

    @RemotePsAdDataSource
    @Provides
    fun providePsAdRemoteDataSource(
        api: PsFallbackAdServiceApi
    ): PsAdRemoteDataSource {
        return PsAdRemoteDataSource(api)
    }

    /**
     * These qualifier keys tell the two providers apart, and a consumer must put the matching
     * annotation on its parameter to receive a given source.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LocalPsAdDataSource

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class RemotePsAdDataSource
}
