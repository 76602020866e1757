/*
 * Builds the app-wide PsAdRepository singleton from the qualified local and remote sources, Gson
 * and a dispatcher. It also exposes that repository through a Hilt entry point for code that
 * cannot use constructor or field injection.
 */
package com.transsion.ps_fallback_ad.hiltmodule

import com.google.gson.Gson
import com.transsion.ps_fallback_ad.model.repo.PsAdRepository
import com.transsion.ps_fallback_ad.model.source.local.PsAdLocalDataSource
import com.transsion.ps_fallback_ad.model.source.remote.PsAdRemoteDataSource

import dagger.Module
import dagger.Provides
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    @Provides
    @Singleton
    fun provideAiCategoryRepository(
        @PsAdRepoModule.LocalPsAdDataSource
        localDataSource: PsAdLocalDataSource,
        @PsAdRepoModule.RemotePsAdDataSource
        remoteDataSource: PsAdRemoteDataSource,
        gson: Gson,
        ioDispatcher: CoroutineDispatcher,
    ): PsAdRepository {
        return PsAdRepository(localDataSource, remoteDataSource, gson, ioDispatcher)
    }

    /**
     * Callers obtain the repository via EntryPointAccessors.fromApplication with this interface,
     * which returns the same singleton the provider above creates.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PsAdRepositoryEntryPoint {
        fun providePsAdRepository(): PsAdRepository
    }
}
