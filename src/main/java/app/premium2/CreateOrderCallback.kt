/*
 * Handles the server's answer to a create-order request. When isCreate is "1" and an order number
 * is present, it passes the request's id and that order number to onSuccess. Otherwise it shows an
 * error toast. Every path ends by emitting a null step on the view model's resultChannel.
 */
package app.premium2

import com.tools.transsion.base.network.model.req.CreateGooglePayOrderReqModel
import com.tools.transsion.base.network.model.resp.CreateGooglePayOrderRespModel
import com.tools.transsion.base.util.CustomToastUtil
import app.resource.StringResources

class CreateOrderCallback(
    private val request: CreateGooglePayOrderReqModel,
    private val onSuccess: (productId: String, purchaseToken: String) -> Unit,
    private val viewModel: GooglePayViewModel
) : Function1<CreateGooglePayOrderRespModel, Unit> {
    override fun invoke(resp: CreateGooglePayOrderRespModel) {
        // Only the exact string "1" counts as created; any other value takes the error branch.
        if (resp.isCreate == "1") {
            val orderSn = resp.orderSn
            if (orderSn.isNullOrBlank()) {
                CustomToastUtil.showResToast(StringResources.toast_create_google_pay_order_sn_error)
                viewModel.collectFlow(viewModel.resultChannel)
                return
            }

            // A null request id becomes "". The order number goes in as the second argument, named
            // purchaseToken.
            onSuccess(request.id ?: "", orderSn)

            viewModel.collectFlow(viewModel.resultChannel)

        } else {
            CustomToastUtil.showResToast(StringResources.toast_create_google_pay_order_error)
            viewModel.collectFlow(viewModel.resultChannel)
        }
    }
}
