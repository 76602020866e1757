/*
 * Forwards each call to the wrapped producer and returns whatever owner it yields.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier7(private val supplier: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return supplier()
    }
}
