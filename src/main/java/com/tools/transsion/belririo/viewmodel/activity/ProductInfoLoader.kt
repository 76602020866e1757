/*
 * Loads the premium product list and prefers the encrypted copy in ProductCache. It uses that copy
 * only if it is younger than cacheDuration and decodes to a non-empty renewGoods list. Otherwise
 * it calls repository.restorePurchases and hands the result to handleResult with a SplashAdBinder.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.belririo.callbacks.SplashAdBinder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import app.common.ProductCache
import app.state.TextDecoder
import app.state.handleResult

/**
 * 会员产品信息加载
 */
class ProductInfoLoader(
    private val viewModel: PremiumViewModel,
) {
    suspend fun load() {
        // --- 缓存逻辑开始 ---
        val cacheTime =
            java.lang.System.currentTimeMillis() - ProductCache.getPremiumProductUpdateTime()
        val cachedData = ProductCache.getPremiumProductInfo()
        // An empty cached string skips decoding and goes straight to the network call.
        if (cacheTime < viewModel.cacheDuration && cachedData.isNotEmpty()) {
            val gson = viewModel.gson
            // A decrypt or parse failure yields null, which falls through to the network call.
            val decodedModel: PremiumProductInfoRespModel? = try {
                val decrypted = AesDecryptor.decrypt(cachedData, SecretConstants.aesKey())
                val parsed = (gson ?: Gson()).fromJson(TextDecoder.decode(decrypted), PremiumProductInfoRespModel::class.java)
                ToolLog.d("decryptJsonObject", "result: $parsed")
                parsed
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            val goods = decodedModel?.renewGoods
            if (!goods.isNullOrEmpty()) {
                // setValue must run on the main thread, so load has to be called from a
                // main-thread coroutine.
                viewModel.productList.setValue(goods)
                return
            }
        }
        // Reached when the cache is stale, empty, undecodable or has no goods.
        handleResult(viewModel.repository.restorePurchases(), SplashAdBinder(viewModel, 4))
    }
}
