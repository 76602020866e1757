/*
 * A no-argument callback that upgrades the plan through the premium fragment's view model, with
 * loading shown while the request runs.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.base.network.model.req.ChangePlanReqModel
import app.flow.StateViewModel

class ChangePlanAction(private val fragment: PremiumFragment, private val model: ChangePlanReqModel) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.premiumViewModel
        viewModel.launchWithLoading(true) { viewModel.upgradePlan(model) }
    }
}
