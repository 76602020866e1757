/*
 * Handles an encrypted order response as a function of one String. It decrypts the response with
 * the AES key from SecretConstants and parses it into PremiumOrderRespModel. On success it
 * publishes the model on the view model's orderResult. A failed decrypt or parse is only printed
 * and publishes nothing.
 */
package com.tools.transsion.belririo.viewmodel.activity

import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.util.AesDecryptor
import app.state.TextDecoder

class OrderResultCallback(
    private val viewModel: PremiumPurchaseViewModel,
    private val orderModel: PremiumCreatOrderReqModel,
) : (String) -> Unit {

    override fun invoke(encryptedData: String) {
        val orderData = try {
            encryptedData.let { data ->
                val decrypted = AesDecryptor.decrypt(data, SecretConstants.aesKey())
                val parsed = (viewModel.gson ?: Gson()).fromJson(
                    TextDecoder.decode(decrypted),
                    PremiumOrderRespModel::class.java,
                )
                ToolLog.debug("decryptJsonObject", "result: $parsed")
                parsed
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        if (orderData != null) {
            orderData.sku = orderModel.goodsId
            // pendingOrderRequest is stored before orderResult is set, so anything reacting to the
            // new result can already read the matching request.
            viewModel.pendingOrderRequest = orderModel
            viewModel.orderResult.setValue(orderData)
        }
    }
}
