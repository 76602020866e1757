/*
 * Supplies ViewModel creation extras: the given producer's result, or else the host activity's
 * defaults.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider11(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Evaluated on each call, so requireActivity throws if the fragment has no activity yet.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
