/*
 * Fills the checkout products LiveData, preferring a locally cached encrypted copy over a request.
 * When the cache is fresh and non-empty, the copy is decrypted with SecretConstants.aesKey(),
 * decoded, parsed by Gson, and its defaultGoodsList is posted. Otherwise
 * repository.restorePurchases() runs and its result goes to handleResult with
 * UiActionHandler(viewModel, 4).
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.common.ProductCache
import app.state.TextDecoder
import app.state.handleResult
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import kotlinx.coroutines.CoroutineScope
import app.belririo.callbacks.UiActionHandler

class LoadCachedProductInfoLambda(
    private val viewModel: PremiumCheckoutViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Example: with the one-day window of 86,400,000 ms, an update two hours ago gives diff
        // 7,200,000, so the cache is used. An update time of zero makes diff the whole current
        // epoch time and forces the request.
        val diff = System.currentTimeMillis() - ProductCache.getPremiumProductUpdateTime()
        val encryptedProductInfo = ProductCache.getPremiumProductInfo()
        // A cached product list younger than cacheDurationMillis is used without a request
        if (diff < viewModel.cacheDurationMillis && encryptedProductInfo.isNotEmpty()) {
            fun decryptJsonObject(
                encryptedData: String,
                key: String
            ): PremiumProductInfoRespModel? {
                var productInfoResp: PremiumProductInfoRespModel? = null
                var decoded: String? = ""
                // Decryption, decoding or parse failures return null, which leaves products
                // unchanged.
                return try {
                    val decryptedData = AesDecryptor.decrypt(encryptedData, key)
                    decoded = TextDecoder.decode(decryptedData)
                    productInfoResp = (viewModel.gson ?: Gson()).fromJson(
                        decoded,
                        PremiumProductInfoRespModel::class.java
                    )
                    ToolLog.debug("decryptJsonObject", "result: $productInfoResp")
                    productInfoResp
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            val productInfo = decryptJsonObject(encryptedProductInfo, SecretConstants.aesKey())
            if (productInfo != null) {
                viewModel.products.setValue(productInfo.defaultGoodsList)
            }
            // A fresh cache always returns here, even when decryption gave null, so that case
            // never falls through to the request.
            return
        }
        val result = viewModel.repository.restorePurchases()
        result.handleResult(UiActionHandler(viewModel,4))
    }
}
