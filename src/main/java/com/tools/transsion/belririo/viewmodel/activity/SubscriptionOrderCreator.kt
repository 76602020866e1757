/*
 * Follows the same order flow as PremiumOrderCreator, but against a PremiumNewUserViewModel. It
 * creates the order through that ViewModel's repository, decrypts and parses the body, and posts
 * the model to orderResult. A failed call posts "CreateOrderFailed" to orderError. A decode
 * failure posts nothing, and the result code is sent to analytics afterwards.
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

/**
 * 高级会员订单创建
 */
class SubscriptionOrderCreator(
    private val viewModel: PremiumNewUserViewModel,
    private val orderRequest: PremiumCreatOrderReqModel,
    private val selfSession: String,
) {
    suspend fun create() {
        val result = viewModel.repository.createPremiumOrder(orderRequest)
        if (result.succeed) {
            // A successful result must carry a non-null String, or create throws here before the
            // analytics event.
            val body = result.data!! as String
            val gson = viewModel.gson
            // 解密并解析订单数据，失败时为 null
            val model: PremiumOrderRespModel? = try {
                val decrypted = AesDecryptor.decrypt(body, SecretConstants.aesKey())
                // Falls back to a new Gson when the ViewModel has none set.
                val parsed = (gson ?: Gson()).fromJson(TextDecoder.decode(decrypted), PremiumOrderRespModel::class.java)
                ToolLog.d("decryptJsonObject", "result: $parsed")
                parsed
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // The sku comes from the request's goodsId. The request is saved as lastOrderRequest
            // before the post.
            model?.let { m ->
                m.sku = orderRequest.goodsId
                viewModel.lastOrderRequest = orderRequest
                viewModel.orderResult.postValue(m)
            }
        } else {
            ToolLog.d("premiumCreateOrder", "onFailed: $result.code : $result.msg")
            viewModel.orderError.postValue("CreateOrderFailed")
        }
        // Sent whether the call succeeded or failed.
        val tracker = Analytics.AnalyticsTracker.get()
        tracker.put(selfSession, "self_session")
        tracker.put(result.code, "result")
        tracker.send("selfserver_preorder_loading_result")
    }
}
