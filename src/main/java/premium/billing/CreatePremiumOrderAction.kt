/*
 * Calling an instance passes the request fixed at construction to owner.api.createPremiumOrder, so
 * every call resends it.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel

class CreatePremiumOrderAction(
    private val owner: RemoteDataSource,
    private val request: PremiumCreatOrderReqModel,
) {
    suspend operator fun invoke() = owner.api.createPremiumOrder(request)
}
