/*
 * Supplies the CreationExtras for an ad view model: the producer's result when it gives one, else
 * the owner's default extras, else CreationExtras.Empty.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class AdViewModelExtrasGetter2(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null producer or a null result falls through, and only then is the lazy owner
        // resolved.
        extrasProducer?.invoke()?.let { return it }
        val storeOwner = owner.value
        return if (storeOwner is HasDefaultViewModelProviderFactory)
            storeOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
