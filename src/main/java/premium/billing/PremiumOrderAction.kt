/*
 * Calling an instance passes the request fixed at construction to owner.api.premiumOrder, so every
 * call resends it.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.PremiumOrderReqModel

class PremiumOrderAction(
    private val owner: RemoteDataSource,
    private val request: PremiumOrderReqModel,
) {
    suspend operator fun invoke() = owner.api.premiumOrder(request)
}
