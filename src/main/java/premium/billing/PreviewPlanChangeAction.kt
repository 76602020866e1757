/*
 * Invoking it posts request to the plan-change preview endpoint and returns its result.
 */
package premium.billing

import com.tools.transsion.base.network.model.req.ChangePlanReqModel

class PreviewPlanChangeAction(
    private val owner: RemoteDataSource,
    private val request: ChangePlanReqModel,
) {
    suspend operator fun invoke() = owner.api.previewChangePlan(request)
}
