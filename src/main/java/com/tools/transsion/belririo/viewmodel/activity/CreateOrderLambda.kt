/*
 * Runs one premium order request as a suspending block: it asks the view model's repository to
 * create the order, then AES-decrypts the encrypted reply, passes it through TextDecoder and
 * parses it with Gson into a PremiumOrderRespModel. It posts that model to the view model's
 * orderResult, or posts a failure key to errorMessage. Every run ends with one tracking event that
 * carries the session id and the repository's result code, whatever the outcome.
 */
package com.tools.transsion.belririo.viewmodel.activity

import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.util.AesDecryptor
import app.state.TextDecoder
import kotlinx.coroutines.CoroutineScope
import analytics.Analytics as AdTracker

class CreateOrderLambda(
    private val viewModel: PremiumProductViewModel,
    private val orderRequest: PremiumCreatOrderReqModel,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.createPremiumOrder(orderRequest)
        if (result.succeed) {
            val response: String = result.data!! as String
            val gson: Gson? = viewModel.gson
            // Any exception while decrypting, decoding or parsing yields null, so nothing is
            // posted and no error message is set.
            val orderInfo = try {
                val decryptedJson = AesDecryptor.decrypt(
                    response,
                    SecretConstants.aesKey()
                )
                val decorateJson = TextDecoder.decode(decryptedJson)
                // This result shadows the repository result only inside the try; the tracking
                // block below still reads the repository one.
                val result = (gson ?: Gson()).fromJson(decorateJson, PremiumOrderRespModel::class.java)
                ToolLog.d("decryptJsonObject", "result: $result")
                result
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            if (orderInfo != null) {
                // The sku is copied from the request's goodsId before posting, so observers see it
                // already set.
                orderInfo.sku = orderRequest.goodsId
                viewModel.orderResult.value = orderInfo
            }
        } else {
            ToolLog.d("premiumCreateOrder", "onFailed: $result.code : $result.msg")
            viewModel.errorMessage.value = "CreateOrderFailed"
        }
        // put takes the value first and the key second; this event is sent after both branches,
        // including when decoding produced null.
        AdTracker.Builder.create().apply {
            put(sessionId, "self_session")
            put(result.code, "result")
            send("selfserver_preorder_loading_result")
        }
    }
}
