/*
 * Serves AB experiment values from a JSON list cached in QuickSpConstants and refreshes that cache
 * from the server. queryCloudABInfo runs at most one coroutine at a time in the process lifecycle
 * scope. It skips the network when cached info exists; otherwise it posts a request built from
 * ConfigHolder and stores the JSON response plus a sync timestamp. getCloudABInfo parses that
 * cache on every call and maps the matching entry to TargetCloudABInfo. The context must be set
 * first, or queries stop early.
 */
package com.cloud.cloud_ab

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.cloud.cloud_ab.config.ConfigHolder
import com.cloud.cloud_ab.model.TargetCloudABInfo
import com.cloud.cloud_ab.network.RetrofitClient
import com.cloud.cloud_ab.network.flow.withSyncRequest
import com.cloud.cloud_ab.network.model.FinalResult
import com.cloud.cloud_ab.network.model.req.QueryABInfoReqModel
import com.cloud.cloud_ab.network.model.req.UserInfoModel
import com.cloud.cloud_ab.network.model.resp.QueryABInfoRespModel
import com.cloud.cloud_ab.util.LogUtil
import com.cloud.cloud_ab.util.QuickSpConstants
import com.google.gson.Gson

import java.lang.reflect.Type

import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlin.system.measureTimeMillis

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
object CloudABManager {

    /**
     * Holds the last launched query, so a call made while it is active returns instead of starting
     * a second request.
     */
    private var queryJob: Job? = null

    internal var context: Context? = null

    /**
     * The cache counts as ready only when a non-zero sync time and a non-blank JSON string are
     * both stored; a successful query writes both.
     */
    private fun isCloudABInfoReady(): Boolean = QuickSpConstants.spCloudABRemoteSyncDate != 0L
            && QuickSpConstants.spCloudABRemoteInfo?.isNotBlank() == true

    fun getCloudABInfo(
        target: String,
    ): TargetCloudABInfo? {
        if (!isCloudABInfoReady()) {
            return null
        }
        val configList: List<QueryABInfoRespModel>? =
            QuickSpConstants.spCloudABRemoteInfo!!.convertJsonArray()
        // Takes the first entry whose info.key equals target. If parsing failed, configList is
        // null and the result falls to EMPTY, so null means "never synced" and EMPTY means "synced
        // but no match".
        val targetConfig = configList?.find {
            it.info?.key == target
        }?.let {
            TargetCloudABInfo(
                id = it.id ?: "",
                projectId = ConfigHolder.projectConfig.projectId,
                experimentId = it.expId ?: "",
                layerId = it.layerId ?: "",
                key = it.info?.key ?: "",
                value = it.info?.value ?: "",
            )
        } ?: TargetCloudABInfo.EMPTY
        return targetConfig
    }

    /**
     * Synchronized keeps the isActive check and the queryJob assignment atomic, so concurrent
     * calls cannot both launch.
     */
    @Synchronized
    fun queryCloudABInfo(
        callback: IQueryResult? = null,
        doOnResponseSuccess: () -> Unit = {},
    ) {
        val isAlive = queryJob?.isActive
        if (isAlive == true) {
            LogUtil.printLog("already has query job, return")
            return
        }
        queryJob = ProcessLifecycleOwner.get().lifecycleScope.launch {
            // Returns before the callback on this path and on the cached path below, so onComplete
            // is only reported after a real request.
            if (context == null) {
                LogUtil.printLog("context is null, may be you forget init")
                return@launch
            }

            if (isCloudABInfoReady()) {
                // 本地已经存在AB信息，不用访问网络
                doOnResponseSuccess()
                LogUtil.printLog("already has cloud ab info")
                return@launch
            }
            var result: FinalResult<List<QueryABInfoRespModel>?>? = null
            // costTime measures only the network request, not the cache write that follows.
            val costTime = measureTimeMillis {
                result = withSyncRequest {
                    val reqModel = QueryABInfoReqModel(
                        ConfigHolder.config.gaid,
                        ConfigHolder.projectConfig.projectId,
                        null,
                        UserInfoModel(
                            language = ConfigHolder.config.language,
                            country = ConfigHolder.config.country,
                            version = ConfigHolder.config.version,
                        ),
                    )
                    RetrofitClient.retrofitServiceApi.queryABInfo(
                        url = ConfigHolder.hostConfig.path,
                        queryABInfoReqModel = reqModel
                    )
                }
            }

            if (result?.succeed == true) {
                LogUtil.printLog("queryCloudABInfo success")
                QuickSpConstants.spCloudABRemoteInfo = Gson().toJson(result?.data)
                QuickSpConstants.spCloudABRemoteSyncDate = System.currentTimeMillis()

                // 请求到数据后回调
                doOnResponseSuccess()
            } else {
                LogUtil.printLog("queryCloudABInfo failed, code = ${result?.code}, msg = ${result?.msg}")
            }
            // Reached on both success and failure; code and msg are null if no result was
            // produced.
            callback?.onComplete(costTime, result?.code, result?.msg)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> String.convertJsonArray(gson: Gson? = null): List<T>? {
        return try {
            val listType: Type = typeOf<List<T>>().javaType
            (gson ?: Gson()).fromJson(this, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }
}
