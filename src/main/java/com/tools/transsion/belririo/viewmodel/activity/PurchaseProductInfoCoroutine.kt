/*
 * Loads product info for PremiumPurchaseViewModel2 in the same way as loadPremiumProductInfo. A
 * ProductCache entry younger than cacheDurationMillis is decrypted, decoded and parsed into
 * productList. Otherwise restorePurchases is called, and its successful data is cached with the
 * current time.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.util.AesDecryptor
import kotlinx.coroutines.launch
import app.state.TextDecoder
import app.state.handleResult
import app.common.ProductCache

internal fun PremiumPurchaseViewModel2.loadPurchaseProductInfo() {
    viewModelScope.launch {
        // Example: an entry saved 25 hours ago is 90,000,000 ms old, which is not below
        // 86,400,000, so the repository is called.
        val savedDate = System.currentTimeMillis() - ProductCache.getPremiumProductUpdateTime()
        val productCacheValue = ProductCache.getPremiumProductInfo()
        // Use the cached product info while it is still fresh.
        if (savedDate < cacheDurationMillis && !productCacheValue.isEmpty()) {
            val model: PremiumProductInfoRespModel? = try {
                val decrypted = AesDecryptor.decrypt(productCacheValue, SecretConstants.aesKey())
                (gson ?: Gson()).fromJson(
                    TextDecoder.decode(decrypted),
                    PremiumProductInfoRespModel::class.java
                ).also {
                    ToolLog.debug("decryptJsonObject", "result: $it")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (model != null) {
                productList.setValue(model.defaultGoodsList)
            }
            // A fresh entry that fails to decrypt or parse is caught above as null, and this
            // branch still returns without calling the repository.
            return@launch
        }
        val response = repository.restorePurchases()
        response.handleResult { onSuccess = { data ->
            ProductCache.savePremiumProductInfo(data)
            ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
        } }
    }
}
