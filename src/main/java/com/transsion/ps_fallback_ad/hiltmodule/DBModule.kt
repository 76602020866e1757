/*
 * Registers with Hilt one app-wide Room database for the fallback ad data, built from the
 * Application context.
 */
package com.transsion.ps_fallback_ad.hiltmodule

import android.app.Application

import androidx.room.Room

import com.transsion.ps_fallback_ad.database.PsAdDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DBModule {

    @Provides
    @Singleton
    fun provideDatabase(app: Application): PsAdDatabase {
        // When the schema version changes and no migration is given, Room drops and recreates the
        // tables, so stored ad rows are lost instead of the open failing.
        return Room.databaseBuilder(app, PsAdDatabase::class.java, "ps_fallback_ad_database")
            .fallbackToDestructiveMigration()
            .build()
    }
}
