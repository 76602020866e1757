/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so any other type throws
 * ClassCastException.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

private class AdViewModelOwnerGetter(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
