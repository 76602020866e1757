package com.tools.transsion.belririo.viewmodel.activity

/**
 * Failure handler of the product-info request: kind 0 for [PremiumViewModel3], any other kind for
 * [PremiumViewModel]. Code and message are not shown; the page gets the fixed "ShowRequestFailed"
 * key, as the other premium view models post it.
 */
class ProductFailureHandler(
    private val target: Any,
    private val kind: Int
) : (String, String) -> Unit {

    override fun invoke(code: String, msg: String) {
        when (kind) {
            0 -> (target as PremiumViewModel3).orderError.setValue("ShowRequestFailed")
            else -> (target as PremiumViewModel).orderError.setValue("ShowRequestFailed")
        }
    }
}
