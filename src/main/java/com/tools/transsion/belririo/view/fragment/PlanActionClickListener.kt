package com.tools.transsion.belririo.view.fragment

import android.view.View
import app.common.UserSession
import com.tools.transsion.base.network.model.req.ChangePlanReqModel
import com.tools.transsion.base.network.model.req.CreateGooglePayOrderReqModel

/**
 * Action button of [PremiumFragment] (kind 1). With no plan selected the click does nothing. A VIP
 * user (status "2") asks for the preview of a change to the selected plan; anyone else gets a
 * Google Play order for it, whose purchase is then started by the billing manager. Becoming
 * premium still waits for the paid order to be confirmed by the server.
 */
class PlanActionClickListener(private val fragment: PremiumFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val plan = fragment.premiumAdapter.plans.firstOrNull { it.selected } ?: return
        if (UserSession.vipStatusState.value == "2") {
            val viewModel = fragment.premiumViewModel
            viewModel.launchWithLoading(true) { viewModel.previewPlan(ChangePlanReqModel(plan.type)) }
        } else {
            val payment = fragment.paymentViewModel
            payment.launchWithLoading(true) {
                payment.createOrder(CreateGooglePayOrderReqModel(plan.id)) { productId, orderNo ->
                    payment.launchWithLoading(false) { fragment.billingManager.launchPurchase(productId, orderNo) }
                }
            }
        }
    }
}
