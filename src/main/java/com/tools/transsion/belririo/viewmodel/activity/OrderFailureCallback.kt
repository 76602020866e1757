package com.tools.transsion.belririo.viewmodel.activity

/**
 * Failure handler of a create-order request: tells the page the request failed. Only the fixed
 * text is posted; the error code and message are not shown.
 */
class OrderFailureCallback(
    private val viewModel: PremiumPurchaseViewModel,
) : (String, String) -> Unit {

    override fun invoke(code: String, message: String) {
        viewModel.statusMessage.postValue("ShowRequestFailed")
    }
}
