/*
 * Writes grouped ad records into the Room database and reads them back by ad slot type. A saved
 * group is split across three DAO inserts linked by generated ids: the base ad, its half-screen
 * info, then its images. Queries take their timestamp from the caller, but deleting expired ads
 * uses the system clock.
 */
package com.transsion.ps_fallback_ad.model.source.local

import androidx.room.withTransaction
import com.transsion.ps_fallback_ad.database.PsAdDatabase
import com.transsion.ps_fallback_ad.database.dao.PsAdDao
import com.transsion.ps_fallback_ad.database.model.GroupPsAdInfo
import com.transsion.ps_fallback_ad.database.model.PsAdModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Local store for ads. Writes and deletes go through a transaction on db, and reads call the DAO
 * directly.
 */
class PsAdLocalDataSource(private val db : PsAdDatabase,private val ioDispatcher : CoroutineDispatcher) {
    private val psAdDao: PsAdDao = db.psAdDao()

    // 在事务中保存广告数据
    suspend fun savePsAdData(entity : List<GroupPsAdInfo>) : Unit = db.withTransaction{
        // Each group is handled in turn. A group without psAdInfo is skipped entirely. A group
        // without halfScreenAdInfo keeps its base row but gets no images. Because the loop runs
        // inside withTransaction, an exception from any insert rolls back every group written so
        // far.
        entity.forEach { groupPsAdInfo ->
            // 插入广告基础信息，获取广告基础信息id
            val psAdId = groupPsAdInfo.psAdInfo?.let { it1 ->
                psAdDao.insertPsAdModel(it1)
            } ?: return@forEach
            // 插入半屏广告信息，获取半屏广告信息id
            val halfScreenId = groupPsAdInfo.halfScreenAdInfo?.let { it1 ->
                it1.halfScreenAdInfoId = psAdId
                // halfScreenAdInfoId is set to the id returned for the base ad, which links the
                // half-screen row to it.
                psAdDao.insertPsHalfScreenAdInfoModel(it1)
            } ?: return@forEach
            // 插入广告图片
            groupPsAdInfo.adImages?.apply {
                // An empty image list makes no DAO call. Otherwise every image gets imageId set to
                // the half-screen id, and then all images go in one batch insert.
                if(isNotEmpty()) {
                    forEach { psAdImageModel ->
                        psAdImageModel.imageId = halfScreenId
                    }
                    psAdDao.insertPsAdImages(this)
                }
            }

        }
    }
    // 删除表裡所有廣告數據
    suspend fun deleteAllPsAdData() : Unit = db.withTransaction{
        psAdDao.deleteAllPsAd()
    }
    // 删除广告位下所有失效广告
    suspend fun deleteInvalidPsAd() : Unit = db.withTransaction{
        psAdDao.deleteInvalidPsAd(System.currentTimeMillis())
    }
    //根据广告信息删除广告位下该广告
    suspend fun deleteTargetPsAd(entity : PsAdModel) : Unit = db.withTransaction{
        psAdDao.deletePsAd(entity)
    }
    // 查询广告位对应的广告数据
    suspend fun queryValidPsAdList(type : String,currentTimestamp : Long) : List<GroupPsAdInfo>
            = psAdDao.queryValidPsAds(type,currentTimestamp)
    // 查询广告位对应的广告数据
    suspend fun queryPreValidPsAdList(type : String,currentTimestamp : Long) : List<GroupPsAdInfo>
            = psAdDao.queryPreValidPsAds(type,currentTimestamp)
    //根据广告id更新本地图片路径
    suspend fun updatePsAd(id : Int, imageLocalPath : String) : Unit = db.withTransaction{
        psAdDao.updatePsAdData(id,imageLocalPath)
    }
}
