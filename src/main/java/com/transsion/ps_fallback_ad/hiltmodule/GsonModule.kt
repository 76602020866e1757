/*
 * Provides a Gson with default settings to Hilt under the PsAdGson qualifier.
 */
package com.transsion.ps_fallback_ad.hiltmodule

import com.google.gson.Gson

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Module
@InstallIn(SingletonComponent::class)
object GsonModule {

    /**
     * This is unscoped, so each injection point gets a new Gson, and only requests annotated with
     * PsAdGson resolve here.
     */
    @PsAdGson
    @Provides
    fun provideGson(): Gson = Gson()

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PsAdGson
}
