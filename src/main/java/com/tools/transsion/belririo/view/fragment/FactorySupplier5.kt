/*
 * Picks which ViewModel factory to use, taking the lazy owner's default factory if available and
 * falling back to the fragment's default factory otherwise.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactorySupplier5(
    private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the lazy owner once, and repeated calls see the same
        // object.
        val owner = owner.value
        // A plain store owner fails the safe cast, so the fragment supplies the factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory

    }
}
