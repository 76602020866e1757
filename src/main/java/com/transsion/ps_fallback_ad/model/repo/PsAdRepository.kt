/*
 * Gives callers one entry point for fallback ad data: each local operation is handed straight to
 * PsAdLocalDataSource, and the remote query goes to PsAdRemoteDataSource with a path taken from
 * ConfigHolder. The two local queries stamp System.currentTimeMillis() here, so validity is judged
 * at the moment of the call.
 */
package com.transsion.ps_fallback_ad.model.repo

import com.cloud.cloud_ab.network.model.FinalPsAdResult
import com.google.gson.Gson
import com.transsion.ps_fallback_ad.config.ConfigHolder
import com.transsion.ps_fallback_ad.database.model.GroupPsAdInfo
import com.transsion.ps_fallback_ad.database.model.PsAdModel
import com.transsion.ps_fallback_ad.model.source.local.PsAdLocalDataSource
import com.transsion.ps_fallback_ad.model.source.remote.PsAdRemoteDataSource
import com.transsion.ps_fallback_ad.network.model.req.QueryPsAdReqModel
import com.transsion.ps_fallback_ad.network.model.resp.QueryPsAdRespModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The ioDispatcher parameter defaults to Dispatchers.IO, so callers may pass only the two data
 * sources and the Gson instance.
 */
class PsAdRepository(private val localDataSource: PsAdLocalDataSource,
                     private val remoteDataSource: PsAdRemoteDataSource,
                     private val gson: Gson,
                     private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    //保存广告数据
    suspend fun savePsAdData(data : List<GroupPsAdInfo>)
            = localDataSource.savePsAdData(data)
    //删除所有广告数据
    suspend fun deleteAllPsAdData()
            = localDataSource.deleteAllPsAdData()
    //删除广告位下所有失效广告
    suspend fun deleteInvalidPsAd()
            = localDataSource.deleteInvalidPsAd()
    //根据广告信息删除广告位下该广告
    suspend fun deleteTargetPsAd(entity : PsAdModel)
            = localDataSource.deleteTargetPsAd(entity)
    //查询广告位对应广告信息本地是否存在
    suspend fun queryLocalPsAdData(type : String)
            = localDataSource.queryValidPsAdList(type,System.currentTimeMillis())
    //查询广告位下数据，以当前时间为准
    suspend fun queryPreLocalPsAdData(type : String)
            = localDataSource.queryPreValidPsAdList(type,System.currentTimeMillis())
    //从远端查询广告数据
    suspend fun queryRemoteAiCategoryData(model: QueryPsAdReqModel): FinalPsAdResult<QueryPsAdRespModel?> {
        // The path is read from ConfigHolder.hostConfig on every call rather than stored, so a
        // change to the host config applies to the next request without rebuilding the repository.
        val path = ConfigHolder.hostConfig.path
        return remoteDataSource.queryPsAd(path, model)
    }
    //根据广告id更新本地图片路径
    suspend fun updatePsAd(id : Int, imageLocalPath : String)
            = localDataSource.updatePsAd(id,imageLocalPath)
}
