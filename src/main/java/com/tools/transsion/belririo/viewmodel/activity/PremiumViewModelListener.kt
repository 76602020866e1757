package com.tools.transsion.belririo.viewmodel.activity

/**
 * Failure handler of the product-list request of [PremiumPurchaseViewModel2]: the page gets the
 * fixed "ShowRequestFailed" key; the error code and message are not shown.
 */
class PremiumViewModelListener(
    private val viewModel: PremiumPurchaseViewModel2,
) : (String, String) -> Unit {

    override fun invoke(code: String, message: String) {
        viewModel.errorMessage.setValue("ShowRequestFailed")
    }
}
