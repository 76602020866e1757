/*
 * Holds the premium product screen's state as LiveData. productList is filled by the
 * loadPremiumProductInfo extension, and createOrder posts either an order or an error message to
 * its observers. The nullable callback fields are public for callers to set. When gson is left
 * null, each parse builds a new Gson.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import com.google.gson.Gson
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.EventLiveData
import app.flow.StateViewModel
import analytics.Analytics
import app.state.TextDecoder
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.util.AesDecryptor

class PremiumProductViewModel(val repository: PremiumApiService) : StateViewModel() {
    @JvmField var onProductsLoaded: (() -> Unit)? = null
    @JvmField var onOrderCreated: (() -> Unit)? = null
    @JvmField var onUserLoaded: (() -> Unit)? = null
    @JvmField var onRefresh: (() -> Unit)? = null

    val productList = MutableLiveData<List<ProductInfo?>?>()
    val orderResult = EventLiveData<PremiumOrderRespModel?>()
    val userResult = EventLiveData<QueryUser?>()


    val errorMessage = EventLiveData<String?>()

    var gson: Gson? = null

    /**
     * One day in milliseconds: 24*60*60*1000 = 86,400,000, which fits in an Int.
     * loadPremiumProductInfo compares the cache age against it.
     */
    val cacheDurationMillis = 24 * 60 * 60 * 1000

    /**
     * Creates the order of [request]. A decoded order goes to orderResult with the product id as its
     * sku; a failed request posts "CreateOrderFailed" to errorMessage. The result is tracked with the
     * page's session either way.
     */
    suspend fun createOrder(request: PremiumCreatOrderReqModel, selfSession: String) {
        val result = repository.createPremiumOrder(request)
        if (result.succeed) {
            val model: PremiumOrderRespModel? = try {
                // A null data fails this cast inside the try, so it gives a null model and nothing
                // is posted, the same as a failed decrypt or parse.
                val decrypted = AesDecryptor.decrypt(result.data as String, SecretConstants.aesKey())
                val parsed = (gson ?: Gson()).fromJson(TextDecoder.decode(decrypted), PremiumOrderRespModel::class.java)
                ToolLog.d("decryptJsonObject", "result: $parsed")
                parsed
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            model?.let {
                it.sku = request.goodsId
                // Results are posted rather than set, because this suspend function runs on
                // whatever dispatcher its caller chose.
                orderResult.postValue(it)
            }
        } else {
            ToolLog.d("premiumCreateOrder", "onFailed: ${result.code} : ${result.msg}")
            errorMessage.postValue("CreateOrderFailed")
        }
        // Tracking follows both branches, so each call sends one event with the response code,
        // even when decoding failed.
        val tracker = Analytics.AnalyticsTracker.get()
        tracker.put(selfSession, "self_session")
        tracker.put(result.code, "result")
        tracker.send("selfserver_preorder_loading_result")
    }
}
