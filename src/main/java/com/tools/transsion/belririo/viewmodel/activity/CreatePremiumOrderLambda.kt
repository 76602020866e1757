/*
 * Creates a premium order for PremiumCheckoutViewModel and publishes the decrypted result. On
 * success the encrypted string from the repository is AES-decrypted with SecretConstants.aesKey(),
 * decoded, parsed by Gson and stamped with the requested goodsId as sku. It is then posted to
 * orderResult after pendingOrderRequest is set. On failure "CreateOrderFailed" goes to orderError.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.state.TextDecoder
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.util.AesDecryptor
import kotlinx.coroutines.CoroutineScope
import analytics.Analytics

class CreatePremiumOrderLambda(
    private val viewModel: PremiumCheckoutViewModel,
    private val orderRequest: PremiumCreatOrderReqModel,
    private val sessionId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.repository.createPremiumOrder(orderRequest)
        if (result.succeed) {
            // A successful result must hold a String; anything else throws ClassCastException
            // before the try block can catch it.
            val orderEncrypt = result.data as String
            // Returns null on any exception, in which case neither orderResult nor
            // pendingOrderRequest is touched.
            fun decryptJsonObject(encryptedData: String, key: String): PremiumOrderRespModel? {
                var decoded = ""
                return try {
                    val decryptedData = AesDecryptor.decrypt(encryptedData, key)
                    decoded = TextDecoder.decode(decryptedData)
                    val result = (viewModel.gson ?: Gson()).fromJson(decoded, PremiumOrderRespModel::class.java)
                    ToolLog.debug("decryptJsonObject", "result: $result")
                    return result
                } catch (e: Exception) {
                    e.printStackTrace()
                    return null
                }
            }
            val orderResult = decryptJsonObject(orderEncrypt, SecretConstants.aesKey())

            if (orderResult != null) {
                orderResult.sku = orderRequest.goodsId
                // Setting this first lets orderResult observers read the matching request when
                // they react.
                viewModel.pendingOrderRequest = orderRequest
                viewModel.orderResult.setValue(orderResult)
            }
        } else {
            ToolLog.debug("premiumCreateOrder", "onFailed: $result.code : $result.msg")
            viewModel.orderError.setValue("CreateOrderFailed")
        }
        // Runs for success and failure alike, tagging the session id and result code.
        val tracker = Analytics.AnalyticsTracker.getInstance()
        tracker.put(sessionId, "self_session")
        tracker.put(result.code, "result")
        tracker.track("selfserver_preorder_loading_result")
    }
}
