/*
 * Calling an instance passes the request fixed at construction to owner.api.createGooglePayOrder,
 * so every call resends it.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.CreateGooglePayOrderReqModel

class CreateGooglePayOrderAction(
    private val owner: RemoteDataSource,
    private val request: CreateGooglePayOrderReqModel,
) {
    suspend operator fun invoke() = owner.api.createGooglePayOrder(request)
}
