/*
 * Turns a callback typed for one binding class into a plain (Any) -> Unit. Kind 0 casts the
 * argument to CompactAdBaseBinding, and any other kind casts it to InputDialogBaseBinding.
 */
package com.tools.transsion.ad_business.util

import app.ad.binding.CompactAdBaseBinding
import app.binding.InputDialogBaseBinding

class DelegatingFunction1(
    private val kind: Int,
    // Takes the binding type that its kind names.
    private val delegate: (Nothing) -> Unit
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        val delegate = delegate as (Any?) -> Unit
        when (kind) {
            0 -> delegate(value as CompactAdBaseBinding)
            else -> delegate(value as InputDialogBaseBinding)
        }
    }
}
