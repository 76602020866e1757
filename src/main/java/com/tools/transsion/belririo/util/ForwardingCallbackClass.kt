package com.tools.transsion.belririo.util

/**
 * Dialog setup callback that hands the dialog's binding on to callback and drops its result.
 */
class ForwardingCallback<VB>(private val callback: (VB) -> Any?) : (VB) -> Unit {
    override fun invoke(binding: VB) {
        callback.invoke(binding)
    }
}
