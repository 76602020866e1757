package com.tools.transsion.belririo.viewmodel.activity

import app.api.PremiumApiService
import app.flow.StateViewModel

/**
 * Carries only confirm, cancel and dismiss callbacks, with no state of its own.
 */
class DisableOtherVpnViewModel(private val repository: PremiumApiService): StateViewModel() {
    var onConfirm: (()->Unit)? =null
     var onCancel: (()->Unit)? =null
     var onDismiss: (()->Unit)? =null
}
