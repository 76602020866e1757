package viewmodels

import app.resource.StringResources
import redeem.RedeemCodeViewModel

/**
 * A failed redeem request: the dialog goes to the failed state (4) with the generic code-error
 * text, as a response that cannot be read does. No result event is tracked.
 */
class RedeemFailureHandler(private val viewModel: RedeemCodeViewModel) : (String, String) -> Unit {
    override fun invoke(code: String, msg: String) {
        viewModel.redeemState.setValue(4)
        viewModel.message.setValue(viewModel.context.getString(StringResources.dialog_redeem_desc_code_error))
    }
}
