/*
 * Calling an instance passes the request fixed at construction to owner.api.confirmGooglePayOrder,
 * so every call resends it.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.ConfirmGooglePayOrderReqModel

class ConfirmGooglePayOrderAction(
    private val owner: RemoteDataSource,
    private val request: ConfirmGooglePayOrderReqModel,
) {
    suspend operator fun invoke() = owner.api.confirmGooglePayOrder(request)
}
