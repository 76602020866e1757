/*
 * Backs the new-user premium offer, loading newUserSubscribeGoodsModelList and creating orders.
 * Payloads go through AesDecryptor, TextDecoder and Gson, as on the main premium screen. The
 * product list comes from the cached payload while it is under a day old, and otherwise from
 * restorePurchases, whose success goes to a ResultMapper. Results are posted with postValue, so
 * they reach observers asynchronously. coolingDownTimer holds the PremiumCoolingDownTimer that
 * fills coolingDownSeconds.
 */
package com.tools.transsion.belririo.viewmodel.activity

import androidx.lifecycle.MutableLiveData
import app.api.PremiumApiService
import app.common.ProductCache
import app.belririo.callbacks.ResultMapper
import app.flow.StateViewModel
import com.tools.transsion.base.util.EventLiveData
import app.state.TextDecoder
import app.state.handleResult
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.network.model.resp.PremiumProductInfoRespModel
import com.tools.transsion.base.network.model.resp.ProductInfo
import com.tools.transsion.base.network.model.resp.QueryUser
import com.tools.transsion.base.util.AesDecryptor
import analytics.Analytics

class PremiumNewUserViewModel(internal val repository: PremiumApiService) : StateViewModel() {
    var onRetry: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null
    var onConfirm: (() -> Unit)? = null
    var onSuccess: (() -> Unit)? = null
    var onError: (() -> Unit)? = null
    /**
     * When this is null, each parse builds a fresh Gson instance.
     */
    var gson: Gson? = null

    var coolingDownTimer: PremiumCoolingDownTimer? = null
    val products = MutableLiveData<List<ProductInfo>>()
    val orderResult = EventLiveData<PremiumOrderRespModel>()
    val userResult = EventLiveData<QueryUser>()
    val errorMessage = EventLiveData<String>()
    /**
     * Carries milliseconds remaining from PremiumCoolingDownTimer, and -1 once it ends.
     */
    val coolingDownSeconds = EventLiveData<Long>()
    /**
     * Set only after an order decodes successfully.
     */
    var createOrderRequest: PremiumCreatOrderReqModel? = null
    /**
     * 86,400,000 ms, the longest age at which the cache is still used.
     */
    private val oneDayMillis = 24 * 60 * 60 * 1000

    suspend fun loadNewUserProducts() {
        val duration = System.currentTimeMillis() - ProductCache.getPremiumProductUpdateTime()
        val premiumProductInfo = ProductCache.getPremiumProductInfo()
        // A stale or empty cache falls through to restorePurchases.
        if (duration < oneDayMillis && premiumProductInfo.isNotEmpty()) {
            // A decrypt or parse failure gives null, so products keeps its old value and no
            // network fallback runs.
            val infoRespModel = try {
                val product = (gson ?: Gson()).fromJson(
                    TextDecoder.decode(AesDecryptor.decrypt(premiumProductInfo, SecretConstants.aesKey())),
                    PremiumProductInfoRespModel::class.java
                )
                ToolLog.debug("decryptJsonObject", "result: $product")
                product
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (infoRespModel != null) {
                products.value = infoRespModel.newUserSubscribeGoodsModelList
            }
        } else {
            handleResult(repository.restorePurchases()) {
                // A success is handed to a ResultMapper built with this model and 3.
                onSuccess = ResultMapper(this@PremiumNewUserViewModel, 3)
                // A failure is ignored.
                onFailure = { _, _ ->

                }
            }
        }
    }

    /**
     * Creates the order; the decoded order goes to orderResult and the request is kept in
     * createOrderRequest for the billing step. A failure posts the fixed key "CreateOrderFailed".
     */
    suspend fun createOrder(request: PremiumCreatOrderReqModel, selfSession: String) {
        val result = repository.createPremiumOrder(request)
        if (result.succeed) {
            val model: PremiumOrderRespModel? = try {
                // data is cast to String, the encrypted order payload.
                val decrypted = AesDecryptor.decrypt(result.data as String, SecretConstants.aesKey())
                val parsed = (gson ?: Gson()).fromJson(TextDecoder.decode(decrypted), PremiumOrderRespModel::class.java)
                ToolLog.debug("decryptJsonObject", "result: $parsed")
                parsed
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            if (model != null) {
                // The sku comes from the request's goodsId because the decoded order does not
                // supply it here.
                model.sku = request.goodsId
                createOrderRequest = request
                // Posted asynchronously, so observers receive it after this call returns.
                orderResult.postValue(model)
            }
        } else {
            ToolLog.debug("premiumCreateOrder", "onFailed: ${result.code} : ${result.msg}")
            // A failure posts the fixed key, while the code and message go only to the log.
            errorMessage.postValue("CreateOrderFailed")
        }
        // The event is sent after success and failure alike, with the session and result code.
        val tracker = Analytics.AnalyticsTracker.get()
        tracker.put(selfSession, "self_session")
        tracker.put(result.code, "result")
        tracker.send("selfserver_preorder_loading_result")
    }
}
