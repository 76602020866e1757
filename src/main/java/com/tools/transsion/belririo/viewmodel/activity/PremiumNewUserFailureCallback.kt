package com.tools.transsion.belririo.viewmodel.activity

/**
 * Failure handler of the product-list request of [PremiumNewUserViewModel]: the page gets the
 * fixed "ShowRequestFailed" key; the error code and message are not shown.
 */
class PremiumNewUserFailureCallback(
    private val viewModel: PremiumNewUserViewModel,
) : (String, String) -> Unit {

    override fun invoke(code: String, message: String) {
        viewModel.errorMessage.setValue("ShowRequestFailed")
    }
}
