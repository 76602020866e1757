/*
 * A binding callback that deliberately does nothing with the dialog binding it receives.
 */
package com.tools.transsion.belririo.view.fragment

import app.binding.ConfirmDialogBinding2

class IgnoreResultHandler : (ConfirmDialogBinding2) -> Unit {
    override fun invoke(binding: ConfirmDialogBinding2) = Unit
}
