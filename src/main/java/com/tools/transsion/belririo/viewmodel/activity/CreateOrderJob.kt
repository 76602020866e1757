/*
 * Creates a premium order through the view model's repository. A successful response body is
 * decrypted and parsed into PremiumOrderRespModel, then published on orderResult. A failed request
 * publishes a fixed error string on orderError instead. The analytics event is sent after either
 * branch, so every run records one event carrying the session id and the result code.
 */
package com.tools.transsion.belririo.viewmodel.activity

import analytics.Analytics
import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.util.AesDecryptor
import app.state.TextDecoder

class CreateOrderJob(
    private val viewModel: PremiumViewModel3,
    private val orderModel: PremiumCreatOrderReqModel,
    private val sessionId: String,
) {
    suspend fun run() {
        val result = viewModel.repository.createPremiumOrder(orderModel)

        if (result.succeed) {
            // The success payload is cast to String and treated as AES-encrypted JSON. Any
            // decryption or parse exception is printed and yields null, so nothing is published in
            // that case.
            val orderInfo = (result.data as String).let { encryptedBody ->
                try {
                    val decrypted = AesDecryptor.decrypt(encryptedBody, SecretConstants.aesKey())
                    val parsed = (viewModel.gson ?: Gson()).fromJson(
                        TextDecoder.decode(decrypted),
                        PremiumOrderRespModel::class.java,
                    )
                    ToolLog.debug("decryptJsonObject", "result: $parsed")
                    parsed
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

            if (orderInfo != null) {
                // The response's sku is overwritten with the request's goodsId before the model is
                // posted.
                orderInfo.sku = orderModel.goodsId
                viewModel.orderResult.setValue(orderInfo)
            }
        } else {
            ToolLog.debug("premiumCreateOrder", "onFailed: $result.code : $result.msg")
            viewModel.orderError.setValue("CreateOrderFailed")
        }

        val tracker = Analytics.AnalyticsTracker.get()
        tracker.set(sessionId, "self_session")
        tracker.set(result.code, "result")
        tracker.track("selfserver_preorder_loading_result")
    }
}
