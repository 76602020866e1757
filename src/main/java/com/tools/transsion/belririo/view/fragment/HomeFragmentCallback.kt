package com.tools.transsion.belririo.view.fragment

import app.binding.ConfirmDialogBinding

/**
 * Meets the dialog's setup step; the binding is left exactly as it was inflated.
 */
class HomeFragmentCallback : Function1<ConfirmDialogBinding, Unit> {
    override fun invoke(it: ConfirmDialogBinding) {
        // Nothing to set up on this dialog binding.
    }
}
