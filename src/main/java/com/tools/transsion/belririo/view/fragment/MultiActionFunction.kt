/*
 * One function object serving two roles picked by kind, with first and second cast to whatever
 * types that role expects.
 */
package com.tools.transsion.belririo.view.fragment

import com.tools.transsion.ad_business.util.BindingDialog
import com.tools.transsion.base.network.model.req.PremiumCreatOrderReqModel
import com.tools.transsion.belririo.viewmodel.activity.OrderFailureCallback
import com.tools.transsion.belririo.viewmodel.activity.OrderResultCallback
import com.tools.transsion.belririo.viewmodel.activity.PremiumPurchaseViewModel
import app.state.ResultCallbacks

class MultiActionFunction(private val kind: Int, private val first: Any, private val second: Any) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // For kind 0, first must be a BindingDialog and second a HomeFragment; for any other kind
        // the argument must be a ResultCallbacks and first a PremiumPurchaseViewModel, and a
        // mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                (first as BindingDialog<*>).dismiss()
                (second as HomeFragment).handleDialogConfirm()
            }
            else -> {
                (p1 as ResultCallbacks<String>).let {
                    it.onSuccess = OrderResultCallback(first as PremiumPurchaseViewModel, second as PremiumCreatOrderReqModel)
                    it.onFailure = OrderFailureCallback(first as PremiumPurchaseViewModel)
                }
            }
        }
    }
}
