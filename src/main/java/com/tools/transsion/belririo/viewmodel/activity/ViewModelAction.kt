package com.tools.transsion.belririo.viewmodel.activity

import com.cylerex.common.ToolLog

/**
 * Failure handler of the premium requests: kind 0 for the product list of [PremiumProductViewModel]
 * (the page gets the fixed "ShowRequestFailed" key), any other kind for the user query of
 * [ActivityStateModel], which keeps the user it has.
 */
class ViewModelAction(
    private val target: Any,
    private val kind: Int
) : (String, String) -> Unit {

    override fun invoke(code: String, msg: String) {
        when (kind) {
            0 -> (target as PremiumProductViewModel).errorMessage.setValue("ShowRequestFailed")
            else -> ToolLog.error("ActivityStateModel", "query user failed: $code $msg")
        }
    }
}
