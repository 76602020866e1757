package com.tools.transsion.ad_business.util

import app.ad.binding.CompactAdBaseBinding
import app.binding.InputDialogBaseBinding

class DelegatingFunction1(
    private val kind: Int,
    private val delegate: (Any?) -> Unit
) : (Any) -> Unit {

    /**
     * Kind 0 expects a CompactAdBaseBinding and any other kind an InputDialogBaseBinding. A
     * mismatched value throws ClassCastException.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> delegate(value as CompactAdBaseBinding)
            else -> delegate(value as InputDialogBaseBinding)
        }
    }
}
