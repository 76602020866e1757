/*
 * Creates a premium order in the view model's scope. The repository's encrypted data is decrypted
 * with the AES key, decoded by TextDecoder and parsed by Gson into an order. The order gets the
 * request's goodsId as its sku and goes to orderResult. A failed call posts "CreateOrderFailed" to
 * errorMessage instead, and the response code is tracked with selfSession either way.
 */
package com.tools.transsion.belririo.viewmodel.activity

import analytics.Analytics
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.util.AesDecryptor
import kotlinx.coroutines.launch
import app.state.TextDecoder

internal fun PremiumPurchaseViewModel2.createOrder(
    reqModel: PremiumCreatOrderReqModel,
    selfSession: String
) {

    viewModelScope.launch {
        val response = repository.createPremiumOrder(reqModel)
        if (response.succeed) {
            // A successful response must carry data: the !! throws here, outside the try below, so
            // a null would also skip the tracking at the end.
            val data: String = response.data!!
            val result: PremiumOrderRespModel? = try {
                val decrypted = AesDecryptor.decrypt(data, SecretConstants.aesKey())
                (gson ?: Gson()).fromJson(
                    TextDecoder.decode(decrypted),
                    PremiumOrderRespModel::class.java
                ).also {
                    ToolLog.debug("decryptJsonObject", "result: $it")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            // A decrypt or parse failure leaves result null, so nothing is posted, but the code is
            // still tracked.
            result?.let { it1 ->
                it1.sku = reqModel.goodsId
                orderResult.setValue(it1)
            }
        } else {
            ToolLog.debug(
                "premiumCreateOrder",
                "onFailed: $response.code : $response.msg"
            )
            errorMessage.setValue("CreateOrderFailed")
        }
        Analytics.AnalyticsTracker.newTracker().apply {
            put(selfSession, "self_session")
            put(response.code, "result")
            track("selfserver_preorder_loading_result")
        }
    }
}
