/*
 * Keeps an in-memory cache of locally stored fallback ads for each ad type, fills the local store
 * from a remote service with retries, and opens a splash screen for the first cached ad.
 * requestAllTypePsAd starts one coroutine per configured type on the process lifecycle scope. Each
 * one skips the network when the store already holds two or more ads for that type. Otherwise it
 * requests ads, saves them, downloads their images and reloads that type's cache entry.
 * tryShowSplashAd reads only the memory cache, so nothing is shown until a refresh has filled it.
 * A context must be set first; without it, every path that needs the repository returns early.
 */
package com.transsion.ps_fallback_ad

import analytics.Analytics as TrackEvent
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.transsion.ps_fallback_ad.config.AdTypeConfig
import com.transsion.ps_fallback_ad.config.ConfigHolder
import com.transsion.ps_fallback_ad.database.model.GroupPsAdInfo
import com.transsion.ps_fallback_ad.database.model.PsAdImageModel
import com.transsion.ps_fallback_ad.database.model.PsAdModel
import com.transsion.ps_fallback_ad.database.model.PsHalfScreenAdInfoModel
import com.transsion.ps_fallback_ad.hiltmodule.RepositoryModule
import com.transsion.ps_fallback_ad.model.repo.PsAdRepository
import com.transsion.ps_fallback_ad.network.model.req.QueryPsAdReqModel
import com.transsion.ps_fallback_ad.network.model.resp.QueryPsAdRespModel
import com.transsion.ps_fallback_ad.util.AdTypeManager
import com.transsion.ps_fallback_ad.util.CallbackManager
import com.transsion.ps_fallback_ad.util.DownloadUtil
import com.transsion.ps_fallback_ad.util.LogUtil
import com.transsion.ps_fallback_ad.util.RuntimeUtil
import com.transsion.ps_fallback_ad.util.SystemUtil
import com.transsion.ps_fallback_ad.util.ThreadSafeLruCache
import com.transsion.ps_fallback_ad.view.PsFallbackAdSplashActivity
import inject.EntryPointResolver
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * PS兜底广告管理类
 */
@Keep
@SuppressLint("StaticFieldLeak")
object PSFallbackAdManager {

    /** 全局存储，按广告类型缓存有效的 PS 广告 */
    private val globalAdMap = ThreadSafeLruCache<String, List<GroupPsAdInfo>>(30)

    /**
     * One shared instance serializes each response item into the content field of the stored ad
     * model.
     */
    private val gson: Gson = Gson()

    /**
     * Held weakly so the singleton does not keep the context alive; once it is collected,
     * repository() returns null.
     */
    private var contextRef: WeakReference<Context>? = null

    /**
     * The setter clears the old reference before wrapping the new value; assigning null leaves
     * contextRef null.
     */
    var context: Context?
        get() = contextRef?.get()
        set(context) {
            contextRef?.clear()
            contextRef = context?.let { WeakReference(it) }
        }

    /**
     * Reads only the memory cache and never touches the repository; a missing or empty entry
     * yields an empty list, never null.
     */
    fun getValidAdSource(adType: String): List<GroupPsAdInfo> {
        val adList = globalAdMap.get(adType)
        if (adList.isNullOrEmpty()) {
            LogUtil.printLog("getValidAdSource skip, because of empty ad data(type=$adType)")
            return emptyList()
        }

        return adList
    }

    /**
     * Queries the local store for every configured type in parallel and returns only after all
     * queries end.
     */
    suspend fun refreshAllValidAdToMemory() {
        coroutineScope {
            val adTypes = AdTypeManager.allAdTypes
            // The async blocks run inside coroutineScope, so an exception in any query cancels the
            // other queries and reaches the caller.
            adTypes.map { adType ->
                async {
                    val validAd = getValidPsAd(adType.type)

                    // A type with no valid ads keeps whatever list the cache already held; it is
                    // not cleared.
                    if (validAd.isNullOrEmpty()) return@async
                    globalAdMap.put(adType.type, validAd)
                }
            }.awaitAll()
        }
    }

    /**
     * Same rule for one type: an empty or null result leaves the cached entry as it was.
     */
    suspend fun refreshValidAdToMemory(adType: String) {
        val validAd = getValidPsAd(adType)

        if (validAd.isNullOrEmpty()) return
        globalAdMap.put(adType, validAd)
    }

    /**
     * Returns right after launching the requests, before any of them finishes; requestPsAd checks
     * initialization again for each type.
     */
    fun requestAllTypePsAd() {
        if (!RuntimeUtil.isFrameworkInitialized()) {
            LogUtil.printLog("ps ad framework not init")
            return
        }

        val adTypes = AdTypeManager.allAdTypes
        adTypes.forEach {
            requestPsAd(it)
        }
    }

    /**
     * Returns true only when an activity start was issued. It returns false when the cache for
     * adType is empty, the host activity is finishing or destroyed, or the first ad has a blank
     * local image path.
     */
    fun tryShowSplashAd(
        activity: Activity, adType: String, callback: (CallbackType) -> Unit
    ): Boolean {
        val adList = globalAdMap.get(adType)
        if (adList.isNullOrEmpty() || activity.isDestroyed || activity.isFinishing) {
            LogUtil.printLog("tryShowSplashAd skip, because of activity isDestroyed or empty ad data(type=$adType)")
            return false
        }

        // The first cached ad is always used; nothing here rotates or removes it, so repeated
        // calls show the same ad until the cache is reloaded.
        val psAd = adList.first()
        // 如果图片路径为空
        if (psAd.psAdInfo?.imgLocalPath.isNullOrBlank()) {
            LogUtil.printLog("tryShowSplashAd skip, because of empty image path.")
            return false
        }

        val intent = Intent(activity, PsFallbackAdSplashActivity::class.java)
        // Only the key returned by CallbackManager goes into the intent, under callback_uuid; the
        // callback itself stays in CallbackManager.
        val uuid = CallbackManager.saveCallback(callback)
        intent.putExtra("ad_image", psAd.psAdInfo?.imgLocalPath)
        intent.putExtra("callback_uuid", uuid)
        intent.putExtra("url", psAd.psAdInfo?.secondPageUrl)
        intent.putExtra("adType", adType)
        intent.putExtra("adSource", psAd.psAdInfo?.adSource)
        intent.putExtra("planId", psAd.psAdInfo?.planId)
        intent.putExtra("planName", psAd.psAdInfo?.planName)
        activity.startActivity(intent)
        return true
    }

    private fun requestPsAd(adTypeConfig: AdTypeConfig) {
        if (RuntimeUtil.isFrameworkInitialized()) {
            // Runs on the process-wide lifecycle scope, so the request outlives the screen that
            // called it. The inner try/catch logs each failed type, and the handler logs anything
            // that still escapes.
            ProcessLifecycleOwner.get().lifecycleScope.launch(CoroutineExceptionHandler { _, exception ->
                LogUtil.printLog("请求广告发生异常: ${exception.message}")
            }) {
                coroutineScope {
                    try {
                        realRequestPsAd(adTypeConfig)
                    } catch (e: Exception) {
                        LogUtil.printLog("请求广告类型:$adTypeConfig 失败: ${e.message}")
                    }
                }
            }
        } else {
            LogUtil.printLog("ps ad framework not init")
        }
    }

    /**
     * Null means no repository could be resolved because no context is set; otherwise the result
     * comes straight from the local query.
     */
    private suspend fun getValidPsAd(adType: String): List<GroupPsAdInfo>? {
        val repository: PsAdRepository = repository() ?: return null
        return repository.queryLocalPsAdData(adType)
    }

    /**
     * Example: three stored ads for a type means no request is made; zero or one stored ad goes to
     * the network.
     */
    private suspend fun realRequestPsAd(adTypeConfig: AdTypeConfig) {
        val repository: PsAdRepository = repository() ?: return

        val adCache = repository.queryLocalPsAdData(adTypeConfig.type)
        // 缓存数达到设定值
        if (adCache != null && adCache.isNotEmpty() && adCache.size >= 2) {
            LogUtil.printLog("requestPsAd skip(type=${adTypeConfig.type}), already has 2 ads in local database.")
            return
        }

        val preRequestModel = createPreRequestModel(adTypeConfig)
        LogUtil.printLog(preRequestModel.toString())
        performNetworkRequestWithRetries(adTypeConfig, preRequestModel)
    }

    /**
     * 执行带重试机制的网络请求
     * @param adTypeConfig 广告类型配置
     * @param preRequestModel 预请求模型数据
     * @param maxRetries 最大重试次数，默认2次
     */
    private suspend fun performNetworkRequestWithRetries(
        adTypeConfig: AdTypeConfig,
        preRequestModel: QueryPsAdReqModel,
        maxRetries: Int = 2
    ) {
        // Counts attempts starting at 1, so the first attempt is tagged pre_request in analytics
        // and later ones request_again.
        var retryCount = 0
        // The wait doubles after each failed attempt: 500, 1000, then 2000 ms for attempts one to
        // three with the default maxRetries, including after the final attempt.
        var delayMs = 500L // 初始退避延迟(指数退避)
        val repository: PsAdRepository = repository() ?: return

        // 初始化+重试次数
        repeat(maxRetries + 1) {
            try {
                retryCount++
                val loggerBuilder = TrackEvent.Builder.create()
                loggerBuilder.put(ConfigHolder.mediaConfig.media, "media_number")
                loggerBuilder.put(adTypeConfig.type, "media_id")
                loggerBuilder.put(
                    if (retryCount == 1) "pre_request" else "request_again", "type"
                )
                loggerBuilder.put(
                    if (adTypeConfig.isBrandAd) "open" else "native", "ad_type"
                )
                loggerBuilder.send("bottom_ad_request")

                val finalPsAdResult = repository.queryRemoteAiCategoryData(preRequestModel)

                val resultLoggerBuilder = TrackEvent.Builder.create()
                resultLoggerBuilder.put(ConfigHolder.mediaConfig.media, "media_number")
                resultLoggerBuilder.put(adTypeConfig.type, "media_id")
                resultLoggerBuilder.put(
                    if (retryCount == 1) "pre_request" else "request_again", "type"
                )
                resultLoggerBuilder.put(
                    if (adTypeConfig.isBrandAd) "open" else "native", "ad_type"
                )
                resultLoggerBuilder.put(finalPsAdResult.succeed, "result")
                resultLoggerBuilder.put(finalPsAdResult.msg, "reason")
                resultLoggerBuilder.send("bottom_ad_request_result")

                if (finalPsAdResult.succeed) {
                    // 将广告数据保存到本地
                    @Suppress("UNCHECKED_CAST") val newPsAdList =
                        (finalPsAdResult.data as QueryPsAdRespModel?)?.list?.map {
                            val psAdInfo = PsAdModel(
                                id = 0,
                                type = adTypeConfig.type,
                                imgUrl = it.appShowContent,
                                imgLocalPath = null,
                                appName = it.appName,
                                appDesc = it.appDesc,
                                appPackageName = it.appPackageName,
                                buttonText = it.buttonText,
                                secondPageUrl = it.secondPageUrl,
                                isOffer = it.isOffer,
                                versionCode = it.versionCode,
                                adSource = it.adSource,
                                planId = it.planId,
                                planName = it.planName,
                                endTime = it.adEndTime?.toLongOrNull() ?: 0,
                                content = gson.toJson(it)
                            )
                            // Every half-screen field is null when the item has no halfScreenInfo,
                            // but versionCode comes from the item itself.
                            val psHalfScreenAdInfoModel = PsHalfScreenAdInfoModel(
                                id = 0,
                                halfScreenAdInfoId = 0,
                                name = it.halfScreenInfo?.name,
                                itemId = it.halfScreenInfo?.itemId,
                                clickType = it.halfScreenInfo?.clickType,
                                downloadCount = it.halfScreenInfo?.downloadCount,
                                score = it.halfScreenInfo?.score,
                                star = it.halfScreenInfo?.star,
                                packageName = it.halfScreenInfo?.packageName,
                                sourceSize = it.halfScreenInfo?.sourceSize,
                                iconUrl = it.halfScreenInfo?.iconUrl,
                                simpleDescription = it.halfScreenInfo?.simpleDescription,
                                versionCode = it.versionCode
                            )
                            // Stays null when the item has no halfScreenInfo or no image list.
                            val psAdImageModelList = it.halfScreenInfo?.imgList?.map {psImageInfo->
                                PsAdImageModel(
                                    id = 0,
                                    imageId = 0,
                                    url = psImageInfo.url,
                                    hv = psImageInfo.hv
                                )
                            }
                            GroupPsAdInfo(
                                psAdInfo = psAdInfo,
                                halfScreenAdInfo = psHalfScreenAdInfoModel,
                                adImages = psAdImageModelList
                            )
                        }

                    // With an empty or null list, nothing is deleted or saved, but the flow still
                    // goes on to image download and the cache refresh.
                    if (newPsAdList != null && newPsAdList.isNotEmpty()) {
                        // 先删除无效的广告，然后再插入新的广告
                        repository.deleteInvalidPsAd()
                        delay(200)
                        repository.savePsAdData(newPsAdList)
                    }

                    delay(500)
                    // Each row returned by queryPreLocalPsAdData for this type that has a psAdInfo
                    // is passed to DownloadUtil together with the repository.
                    repository.queryPreLocalPsAdData(adTypeConfig.type)?.forEach {psAdInfo->
                        psAdInfo.psAdInfo?.let { its ->
                            DownloadUtil.downloadImage(repository, its)
                        }
                    }

                    delay(500)
                    // Reloads the memory cache so tryShowSplashAd can see the new ads. If the
                    // query returns nothing, the previous cached list stays.
                    refreshValidAdToMemory(adTypeConfig.type)
                    return
                } else {
                    // A response that reports failure uses the same backoff as a thrown exception.
                    LogUtil.printLog("广告类型:$adTypeConfig,请求失败，尝试次数：$retryCount")
                    delay(delayMs)
                    delayMs *= 2 // 指数退避
                }
            } catch (e: Exception) {
                // Exceptions from the request, the save or the download are caught here and count
                // as a failed attempt, so the request is retried.
                LogUtil.printLog("请求失败：${e.message}，尝试次数：$retryCount")
                delay(delayMs)
                delayMs *= 2 // 指数退避
            }
        }
    }

    /**
     * Built from device data and config. scene carries the ad type string, and advType is "2" for
     * brand ads and "1" otherwise.
     */
    private fun createPreRequestModel(adTypeConfig: AdTypeConfig): QueryPsAdReqModel {
        return QueryPsAdReqModel(
            ua = SystemUtil.getSystemModel(),
            curClientVersionCode = SystemUtil.getPsClientVersion().toString(),
            lan = SystemUtil.getSystemLanguage(),
            brand = SystemUtil.getDeviceBrand(),
            systemVersionCode = SystemUtil.getSystemVersionCode(),
            gaid = ConfigHolder.config.gaid,
            android_version = SystemUtil.getAndroidVersion(),
            countryCode = SystemUtil.getCountryCode(),
            myCPU = SystemUtil.getCpus(),
            media = ConfigHolder.mediaConfig.media,
            scene = adTypeConfig.type,
            advType = if (adTypeConfig.isBrandAd) "2" else "1"
        )
    }

    private fun hasContext(): Boolean = context != null

    /**
     * Resolves a repository through the entry point on every call instead of caching it; it
     * returns null when no context is set or the context has been collected.
     */
    private fun repository(): PsAdRepository? {
        if (!hasContext()) {
            return null
        }
        return EntryPointResolver.resolve(
            RepositoryModule.PsAdRepositoryEntryPoint::class.java, context!!
        ).providePsAdRepository()
    }

    /**
     * Values passed to the callback given to tryShowSplashAd.
     */
    enum class CallbackType {
        ON_TIME_REACHED, ON_SKIP
    }
}
