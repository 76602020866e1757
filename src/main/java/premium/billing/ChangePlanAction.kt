/*
 * Calling an instance passes the request fixed at construction to owner.api.changePlan, so every
 * call resends it.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.ChangePlanReqModel

class ChangePlanAction(
    private val owner: RemoteDataSource,
    private val request: ChangePlanReqModel,
) {
    suspend operator fun invoke() = owner.api.changePlan(request)
}
