/*
 * Builds the creation extras for a ViewModel request: an explicit producer takes precedence,
 * otherwise the owner's defaults are used, otherwise an empty set.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier9(private val supplier: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // If the supplier is non-null, the owner is never read, so passing a supplier keeps the
        // lazy owner uninitialised by this call.
        return supplier?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
