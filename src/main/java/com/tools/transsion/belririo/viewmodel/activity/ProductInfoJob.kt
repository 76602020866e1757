/*
 * Loads the default product list for PremiumViewModel3. While the cached product info is non-empty
 * and younger than cacheDurationMs, it decrypts that cache and posts its defaultGoodsList to
 * productList. Otherwise it calls restorePurchases and hands the result to SplashAdBinder with the
 * argument 3.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.common.ProductCache
import app.state.TextDecoder
import app.state.handleResult
import app.belririo.callbacks.SplashAdBinder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor

class ProductInfoJob(private val viewModel: PremiumViewModel3) {
    suspend fun run() {
        // Example: a cache written 25 hours ago has an age of 90,000,000 ms, above the 86,400,000
        // ms limit, so the network path runs.
        val cacheAge = System.currentTimeMillis() - ProductCache.getPremiumProductUpdateTime()
        val cached = ProductCache.getPremiumProductInfo()

        // Use the cached product info while it is still fresh
        if (cacheAge < viewModel.cacheDurationMs && cached.isNotEmpty()) {
            // Decryption or parse failures give null and are only printed, leaving productList
            // unchanged and skipping the network path.
            val productInfo = try {
                val decrypted = AesDecryptor.decrypt(cached, SecretConstants.aesKey())
                val parsed = (viewModel.gson ?: Gson()).fromJson(
                    TextDecoder.decode(decrypted),
                    PremiumProductInfoRespModel::class.java,
                )
                ToolLog.debug("decryptJsonObject", "result: $parsed")
                parsed
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            productInfo?.let { viewModel.productList.setValue(it.defaultGoodsList) }
        } else {
            viewModel.repository.restorePurchases().handleResult(SplashAdBinder(viewModel, 3))
        }
    }
}
