/*
 * Returns the view model store of a lazily resolved owner, resolving that owner only when the
 * store is first requested.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val owner = owner.value
        return owner.viewModelStore
    }
}
