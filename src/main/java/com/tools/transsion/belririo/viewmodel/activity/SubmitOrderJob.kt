/*
 * Sends the order request to createPremiumOrder and hands the result to MultiActionFunction with
 * the argument 1, the view model and the request.
 */
package com.tools.transsion.belririo.viewmodel.activity

import app.state.handleResult
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.view.fragment.MultiActionFunction

class SubmitOrderJob(
    private val viewModel: PremiumPurchaseViewModel,
    private val orderModel: PremiumCreatOrderReqModel,
) {
    suspend fun run() {
        viewModel.repository.createPremiumOrder(orderModel).handleResult(
            MultiActionFunction(1, viewModel, orderModel),
        )
    }
}
