/*
 * Declares the Room database at schema version 1, with schema export on, over three entity tables.
 * All access goes through one PsAdDao, and PsAdDatabase_Impl builds both the tables and the DAO.
 */
package com.transsion.ps_fallback_ad.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.transsion.ps_fallback_ad.database.dao.PsAdDao
import com.transsion.ps_fallback_ad.database.model.PsAdImageModel
import com.transsion.ps_fallback_ad.database.model.PsAdModel
import com.transsion.ps_fallback_ad.database.model.PsHalfScreenAdInfoModel

@Database(
    entities = [PsAdModel::class, PsHalfScreenAdInfoModel::class, PsAdImageModel::class],
    version = 1, exportSchema = true
)
abstract class PsAdDatabase : RoomDatabase() {

    abstract fun psAdDao(): PsAdDao

}
