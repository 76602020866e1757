/*
 * Supplies Dispatchers.IO to Hilt under the PsAdDispatcher qualifier.
 */
package com.transsion.ps_fallback_ad.hiltmodule

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    /**
     * There is no scope annotation, but Dispatchers.IO is a shared object, so every injection gets
     * the same dispatcher.
     */
    @PsAdDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    /**
     * Hilt uses this binding only where a CoroutineDispatcher is requested with this same
     * qualifier.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PsAdDispatcher
}
