/*
 * Starts a premium sync for the created order's product id and order number in the fragment's view
 * lifecycle scope, so it is cancelled with the view.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class OrderCreatedHandler(private val fragment: PremiumFragment) : (String, String) -> Unit {
    override fun invoke(productId: String, orderNo: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch(block = PremiumSyncCoroutine(fragment, productId, orderNo, null))
    }
}
