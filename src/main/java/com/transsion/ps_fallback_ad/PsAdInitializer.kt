/*
 * Sets up the fallback-ad module in one call: it stores the Application on PSFallbackAdManager,
 * gives the config to ConfigHolder, loads host and media settings from assets, registers the ad
 * types, then refreshes each type's ad data on a background coroutine. The order matters, because
 * ConfigHolder's readers return early without the stored context and pick their asset folder from
 * the config set just before.
 */
package com.transsion.ps_fallback_ad

import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.transsion.ps_fallback_ad.config.AdTypeConfig
import com.transsion.ps_fallback_ad.config.ConfigHolder
import com.transsion.ps_fallback_ad.config.PsAdConfig
import com.transsion.ps_fallback_ad.util.AdTypeManager
import com.transsion.ps_fallback_ad.util.LogUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object PsAdInitializer {

    fun init(context: Application, config: PsAdConfig, adTypeConfigList: List<AdTypeConfig>) {
        PSFallbackAdManager.context = context
        ConfigHolder.apply {
            setConfig(config)

            LogUtil.printLog("PsFallbackAd setConfig OK: $config")

            readHostConfig()

            LogUtil.printLog("PsFallbackAd read host config OK: $hostConfig")

            readMediaConfig()

            LogUtil.printLog("PsFallbackAd read media config OK: $mediaConfig")
        }
        AdTypeManager.registerAdTypes(adTypeConfigList)
        LogUtil.printLog("PsFallbackAd register ad type configs OK: $adTypeConfigList")
        LogUtil.printLog("PsFallbackAd initialized...")

        // The coroutine runs on Dispatchers.IO in the process lifecycle scope, so init returns
        // before the refresh finishes. Failures are logged by the try block or the exception
        // handler rather than thrown to the caller.
        ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            LogUtil.printLog("PsFallbackAd refresh memory data failed: ${throwable.message}")
        }) {
            try {
                // 预刷新一下样式内存数据值
                AdTypeManager.allAdTypes.forEach { adTypeConfig ->
                    PSFallbackAdManager.refreshValidAdToMemory(adTypeConfig.type)
                }
                LogUtil.printLog("PsFallbackAd refresh memory data completed")
            } catch (e: Exception) {
                LogUtil.printLog("PsFallbackAd refresh memory data failed: ${e.message}")
            }
        }
    }
}
