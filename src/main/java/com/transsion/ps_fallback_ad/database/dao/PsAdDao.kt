/*
 * Declares the Room queries for stored fallback ads. Inserts use REPLACE, so a row with an
 * existing key is overwritten. Expiry is checked against the caller's currentTime.
 * queryPreValidPsAds returns every unexpired ad of a type, while queryValidPsAds also requires
 * imgLocalPath to be set, which updatePsAdData writes by id.
 */
package com.transsion.ps_fallback_ad.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.transsion.ps_fallback_ad.database.model.GroupPsAdInfo
import com.transsion.ps_fallback_ad.database.model.PsAdImageModel
import com.transsion.ps_fallback_ad.database.model.PsAdModel
import com.transsion.ps_fallback_ad.database.model.PsHalfScreenAdInfoModel

/**
 * The fallback ad tables; PsAdDao_Impl is the Room-generated implementation. An endTime of 0 means
 * the ad never expires.
 */
@Dao
interface PsAdDao {
    /**
     * REPLACE deletes any row whose key clashes and then inserts the new one; the returned Long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPsAdModel(info: PsAdModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPsHalfScreenAdInfoModel(imageModel: PsHalfScreenAdInfoModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPsAdImages(imageModels: List<PsAdImageModel>)

    @Delete
    suspend fun deletePsAd(info: PsAdModel)

    @Query("DELETE FROM ps_fallback_ad")
    suspend fun deleteAllPsAd()

    /**
     * Example: with currentTime 1000, rows with endTime 900 or 1000 are deleted, while rows with
     * endTime 0 or 1001 are kept.
     */
    @Query("DELETE FROM ps_fallback_ad WHERE endTime != 0 AND endTime <= :currentTime")
    suspend fun deleteInvalidPsAd(currentTime: Long)

    @Transaction
    @Query("SELECT * FROM ps_fallback_ad WHERE imgLocalPath IS NOT NULL AND type = :type AND (endTime = 0 OR endTime > :currentTime)")
    suspend fun queryValidPsAds(type: String, currentTime: Long): List<GroupPsAdInfo>

    @Transaction
    @Query("SELECT * FROM ps_fallback_ad WHERE type = :type AND (endTime = 0 OR endTime > :currentTime)")
    suspend fun queryPreValidPsAds(type: String, currentTime: Long): List<GroupPsAdInfo>

    @Query("UPDATE ps_fallback_ad SET imgLocalPath = :imgLocalPath WHERE id = :id")
    suspend fun updatePsAdData(id: Int, imgLocalPath: String)
}
