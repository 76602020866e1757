/*
 * Starts a Google Pay order for a selected plan: it launches a loading-state emitter, then runs
 * order creation under loading, and OrderCreatedHandler continues with the resulting product id
 * and order number.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.viewModelScope
import com.tools.transsion.base.network.model.req.CreateGooglePayOrderReqModel
import com.tools.transsion.base.network.model.resp.Plan
import app.flow.ActiveStateEmitter
import app.flow.StateViewModel
import kotlinx.coroutines.launch
import app.premium2.CreateOrderCoroutine
import app.premium2.GooglePayViewModel

class PlanSelectedHandler(private val fragment: PremiumFragment, private val plan: Plan) : (Plan?, Boolean) -> Unit {
    override fun invoke(p_1: Plan?, p1: Boolean) {
        // A null selection skips everything.
        p_1?.let {
            // paymentViewModel must hold a GooglePayViewModel, or this cast throws.
            val viewModel = fragment.paymentViewModel.value as GooglePayViewModel
            val model = CreateGooglePayOrderReqModel(plan.id)
            val block = OrderCreatedHandler(fragment)
            viewModel.viewModelScope.launch(block = ActiveStateEmitter(viewModel.loadingState, null))
            viewModel.launchWithLoading(true, CreateOrderCoroutine(viewModel, model, block, null))
        }
    }
}
