/*
 * Chooses the ViewModel factory for a lazily resolved owner. It prefers the owner's own default
 * factory and otherwise falls back to the fragment's default factory.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OnViewCreatedViewModelFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This is null only when the owner does not implement HasDefaultViewModelProviderFactory;
        // reading it also initializes the lazy owner.
        val ownerFactory = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return if (ownerFactory != null) {
            ownerFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
