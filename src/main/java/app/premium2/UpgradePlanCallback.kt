/*
 * Hands a plan-change response, along with the request that produced it, to the view model's
 * onPlanChanged; nothing happens while that is null.
 */
package app.premium2

import com.tools.transsion.base.network.model.req.ChangePlanReqModel
import com.tools.transsion.base.network.model.resp.UpgradePlanRespModel

class UpgradePlanCallback(
    private val viewModel: PremiumViewModel,
    private val request: ChangePlanReqModel
) : Function1<UpgradePlanRespModel, Unit> {
    override fun invoke(result: UpgradePlanRespModel) {
        viewModel.onPlanChanged?.invoke(request, result)
    }
}
