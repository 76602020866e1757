/*
 * Holds the purchase screen's LiveData and optional callbacks, and turns a repository order reply
 * into an observable order. The reply is AES-decrypted with the shared key, passed through
 * TextDecoder and parsed with Gson before it is posted.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import app.api.PremiumApiService as Repository
import com.tools.transsion.base.util.EventLiveData
import app.flow.StateViewModel
import app.state.TextDecoder
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.util.AesDecryptor

class PremiumPurchaseViewModel(val repository: Repository) : StateViewModel() {

    val products = MutableLiveData<List<ProductInfo>>()
    val orderResult = MutableLiveData<PremiumOrderRespModel>()
    val statusMessage = EventLiveData<String>()

    @JvmField var onSuccessAction: (() -> Unit)? = null
    @JvmField var onErrorAction: (() -> Unit)? = null

    /**
     * When this is null, each decode builds a fresh Gson.
     */
    var gson: Gson? = null

    /**
     * Set only together with a decoded order, before orderResult is posted, so an observer
     * reacting to that post can already read it.
     */
    var pendingOrderRequest: PremiumCreatOrderReqModel? = null

    // 24 hours in milliseconds
    val cacheExpiryMillis = 24 * 60 * 60 * 1000

    /**
     * Creates the order of the discount product. A decoded order goes to orderResult; a failed
     * request posts the key "CreateOrderFailed" to statusMessage.
     */
    suspend fun createDiscountOrder(request: PremiumCreatOrderReqModel) {
        // apply makes succeed, data, code and msg refer to the repository result.
        repository.createPremiumOrder(request).apply {
            if (succeed) {
                val encrypted = data as String
                // A failure to decrypt, decode or parse is turned into null, which leaves
                // orderResult, pendingOrderRequest and statusMessage unchanged.
                val bean = try {
                    val orderRespModel = (gson ?: Gson()).fromJson(
                        TextDecoder.decode(AesDecryptor.decrypt(encrypted, SecretConstants.aesKey())),
                        PremiumOrderRespModel::class.java
                    )
                    ToolLog.debug("decryptJsonObject", "result: $orderRespModel")
                    orderRespModel
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                if (bean != null) {
                    bean.sku = request.goodsId
                    pendingOrderRequest = request
                    // Assigning value directly, rather than postValue, requires this suspend
                    // function to be resumed on the main thread.
                    orderResult.value = bean
                }
            } else {
                ToolLog.debug("premiumCreateOrder", "onFailed: $code : $msg")
                statusMessage.value = "CreateOrderFailed"
            }
        }
    }
}
