/*
 * Creates a premium order through the view model's repository, then decrypts and parses the
 * returned string into an order model. On success the parsed order is tagged with the requested
 * goods id, the request is kept on the view model, and the order goes to one of three LiveData
 * fields chosen by orderType. A failed call sets an error message instead.
 */
package com.tools.transsion.belririo.viewmodel.activity

import com.google.gson.Gson
import com.cylerex.common.ToolLog
import com.tools.transsion.base.constants.SecretConstants
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.base.network.model.resp.PremiumOrderRespModel
import com.tools.transsion.base.util.AesDecryptor
import app.state.TextDecoder

internal class PremiumCreateOrderLambda(
  private val viewModel: PremiumViewModel2,
  private val request: PremiumCreatOrderReqModel,
  private val orderType: Int
) {
  suspend fun invoke() {
    val result = viewModel.repository.createPremiumOrder(request)

    if (result.succeed) {
      val resultString = result.data as String

      // Any decryption or parse exception yields null, so nothing is published and no error
      // message is set.
      val result2 = try {
        val gson = viewModel.gson ?: Gson()
        val decryptedString = AesDecryptor.decrypt(
          resultString, SecretConstants.aesKey()
        )
        val decryptJsonObject: PremiumOrderRespModel? = gson.fromJson(
          TextDecoder.decode(decryptedString), PremiumOrderRespModel::class.java
        )
        ToolLog.debug("decryptJsonObject", "result: $decryptJsonObject")
        decryptJsonObject
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }

      if (result2 != null) {
        result2.sku = request.goodsId
        viewModel.orderRequest = request
        // An orderType of 0 goes to orderData, and values matching neither constant publish
        // nothing.
        if (orderType == 0) viewModel.orderData.value = result2 else if (orderType == viewModel.TYPE_MONTHLY) viewModel.createOrderData.value =
            result2 else if (orderType == viewModel.TYPE_YEARLY) viewModel.queryOrderData.value =
            result2
      }
    } else {
      ToolLog.debug("premiumCreateOrder", "onFailed: " + result!!.code + " : " + result.msg)
      viewModel.errorMessage.value = "CreateOrderFailed"
    }
  }
}
