/*
 * Loads premium product info for PremiumProductViewModel, preferring a ProductCache copy under a
 * day old. The cached string is decrypted, decoded and parsed, and its defaultGoodsList goes to
 * productList. Otherwise restorePurchases is called, and a successful result is cached with the
 * current time. The next call within a day then takes the cached branch.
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

internal fun PremiumProductViewModel.loadPremiumProductInfo() {
    viewModelScope.launch {
        // Age of the cache in milliseconds. Example: a copy saved 3 hours ago gives 10,800,000,
        // below 86,400,000, so the cache is used.
        val savedDate = System.currentTimeMillis() - ProductCache.getPremiumProductUpdateTime()
        val productCacheValue = ProductCache.getPremiumProductInfo()
        // Use the cached product info while it is still fresh.
        if (savedDate < cacheDurationMillis && !productCacheValue.isEmpty()) {
            val model: PremiumProductInfoRespModel? = try {
                val result = AesDecryptor.decrypt(productCacheValue, SecretConstants.aesKey())
                (gson ?: Gson()).fromJson(TextDecoder.decode(result), PremiumProductInfoRespModel::class.java).also {
                    ToolLog.debug("decryptJsonObject", "result: $it")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (model != null) {
                productList.setValue(model.defaultGoodsList)
            }
            return@launch
        }
        val response = repository.restorePurchases()
        response.handleResult { onSuccess = { data ->
            ProductCache.savePremiumProductInfo(data)
            ProductCache.savePremiumProductUpdateTime(System.currentTimeMillis())
        } }
    }
}
